/*
 * The shared empty context holds no element. Lookups return null, removing a key returns itself,
 * folding returns the initial value untouched, and plus returns its argument. plusImpl and the
 * fold step test for emptiness with == against INSTANCE, so a context counts as empty only if it
 * is this object.
 */
package app.coroutine;

import java.io.Serializable;

import app.function.BinaryOperation;
import app.jvm.Preconditions;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * The object that the identity checks in plusImpl and the fold step compare against.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public final <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> contextKey) {
        Preconditions.requireNotNull(contextKey, "key");
        return null;
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Preconditions.requireNotNull(coroutineContext, "context");
        return coroutineContext;
    }

    public final int hashCode() {
        // Constant 0, because there are no elements to hash.
        return 0;
    }

    public final <R> R fold(R r, BinaryOperation<? super R, ? super CoroutineContext.Element, ? extends R> binaryOperation) {
        return r;
    }

    public final CoroutineContext minusKey(CoroutineContext.ContextKey<?> contextKey) {
        Preconditions.requireNotNull(contextKey, "key");
        return this;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
