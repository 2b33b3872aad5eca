/*
 * Holds the state of a suspended AtomicFileStore.write call: the fields keep the file, output
 * streams, result and state between resumptions, and invokeSuspend records the resumed value, sets
 * the sign bit of state and calls write again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {

    public File file;
    public FileOutputStream backupOut;
    public FileOutputStream out;
    public Object result;
    public AtomicFileStore parent;
    public final AtomicFileStore owner;
    public int state;

    public FileWriteContinuation(AtomicFileStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
