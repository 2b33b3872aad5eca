/*
 * Continuation frame for SuspendingTask.execute. On resume it stores the result, sets the sign bit
 * of label, and calls execute again with itself so that execute can continue from the state held
 * in this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SuspendingTask state;
   public final SuspendingTask owner;

   public ResultContinuation(final SuspendingTask owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
