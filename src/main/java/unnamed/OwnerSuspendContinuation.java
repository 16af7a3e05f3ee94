/*
 * Resumption frame for StepRunner.runStep. It records the result, sets the sign bit of label and
 * re-enters runStep on owner with itself; the state field is left for that method to fill.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends CoroutineFrame {
    public int label;
    public final StepRunner owner;
    public StepRunner state;
    public Object result;

    public OwnerSuspendContinuation(StepRunner runner, Continuation<Object> completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
