package unnamed;

public final class ResultContinuation extends CoroutineFrame {
   public Object result;
   public int label;
   public SuspendingTask state;
   public final SuspendingTask owner;

   public ResultContinuation(final SuspendingTask owner, final CoroutineFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit of label marks this frame as being resumed when owner.execute runs it again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
