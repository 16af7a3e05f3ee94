/*
 * Resumption frame for SuspendBlock.invoke. It saves the result, sets the sign bit of label, and
 * invokes the block again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendBlockContinuation extends CoroutineFrame {
    public int label;
    public final SuspendBlock block;
    public Object result;

    public SuspendBlockContinuation(SuspendBlock block, Continuation<Object> continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
