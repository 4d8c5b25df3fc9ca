/*
 * This is the fold step of CoroutineContextFns.plusImpl. The right-hand context is folded with the
 * left-hand one as the starting value, and this step runs once per right-hand element. Each run
 * drops the element's key from the accumulated context, so the new element replaces any old one.
 * It then builds a new CombinedContext chain from what is left.
 */
package app.coroutine;

import app.function.BinaryOperation;
import app.jvm.BaseLambda;
import app.jvm.Preconditions;

/** Folds each element into the accumulated context; a continuation interceptor is always re-added outermost. */
public final class CoroutineContext$plusImpl$1 extends BaseLambda implements BinaryOperation {
    public static final CoroutineContext$plusImpl$1 instance = new CoroutineContext$plusImpl$1();

    @Override
    public final Object apply(Object acc, Object elementObject) {
        CoroutineContext accumulated = (CoroutineContext) acc;
        CoroutineContext.Element element = (CoroutineContext.Element) elementObject;
        CoroutineContext result = element;
        Preconditions.requireNotNull(accumulated, "acc");
        Preconditions.requireNotNull(result, "element");
        // Removing by key first means no key is stored twice: if acc holds A and B, adding B2 with
        // B's key leaves only A before rebuilding.
        CoroutineContext removed = accumulated.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If nothing is left after removal, the element alone becomes the result.
        if (removed != empty) {
            int typeId = ContinuationInterceptor.typeId;
            ContinuationInterceptor.ContinuationKey interceptorKey = ContinuationInterceptor.ContinuationKey.instance;
            ContinuationInterceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(element, removed);
            } else {
                CoroutineContext rest = removed.minusKey(interceptorKey);
                // Here the interceptor was the only thing left, so it is paired directly with the
                // new element.
                if (rest == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {
                    // The new element goes in front of the remaining elements, with the
                    // interceptor wrapped around both.
                    result = new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
            }
        }
        return result;
    }

    public CoroutineContext$plusImpl$1() {
        super(2);
    }
}
