/*
 * Resumption frame for ServiceController.submitRequest. It stores the result, sets the sign bit of
 * label, and calls submitRequest again with null, false, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ServiceSuspendContinuation extends CoroutineFrame {
    public int label;
    public final ServiceController service;
    public Object result;

    public ServiceSuspendContinuation(ServiceController controller, Continuation<Object> completion) {
        super(completion);
        this.service = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.submitRequest(null, false, false, this);
    }
}
