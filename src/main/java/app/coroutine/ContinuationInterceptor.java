/*
 * An interceptor is a context element that wraps a dispatcher in a ContinuationWrapper and later
 * releases intercepted continuations.
 */
package app.coroutine;

import app.continuation.Dispatcher;
import app.dispatch.ContinuationWrapper;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Constant 0, produced by initTypeId.
     */
    final int typeId = initTypeId();

    static int initTypeId() {
        return 0;
    }

    ContinuationWrapper interceptContinuation(Dispatcher dispatcher);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final class ContinuationKey implements CoroutineContext.ContextKey<ContinuationInterceptor> {
        /**
         * Shared key used to look an interceptor up in a context; the plus fold step does this
         * through removed.get.
         */
        public static final ContinuationKey instance = new ContinuationKey();
    }
}
