/*
 * A key that names a base key and carries a function for casting an element to the subtype E.
 */
package app.coroutine;

import app.function.UnaryOperation;
import app.jvm.Preconditions;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ContextKey<E> {
    public final UnaryOperation<CoroutineContext.Element, E> castFn;
    public final CoroutineContext.ContextKey<?> topKey;

    public AbstractKey(CoroutineContext.ContextKey<B> contextKey, UnaryOperation<? super CoroutineContext.Element, ? extends E> unaryOperation) {
        Preconditions.requireNotNull(contextKey, "baseKey");
        // The cast function is stored unchanged; tryCast applies it to whatever element it is
        // given.
        this.castFn = (UnaryOperation<CoroutineContext.Element, E>) unaryOperation;
        // Chains are flattened: a key built on an AbstractKey reuses that key's topKey, so every
        // level points straight at the first non-AbstractKey base.
        this.topKey = contextKey instanceof AbstractKey ? ((AbstractKey<B, ?>) contextKey).topKey : contextKey;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Preconditions.requireNotNull(element, "element");
        // Returns whatever castFn yields for the element.
        return (E) this.castFn.apply(element);
    }
}
