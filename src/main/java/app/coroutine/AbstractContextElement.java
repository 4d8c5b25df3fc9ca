/*
 * A one-entry context built around a single key: lookups and removals compare the requested key
 * with the key given to the constructor. Merging is passed on to CoroutineContextFns.plusImpl, and
 * folding applies the operation exactly once, with this element.
 */
package app.coroutine;

import app.function.BinaryOperation;
import app.jvm.Preconditions;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    /**
     * Identity of this element inside a context; getKey returns it.
     */
    public final CoroutineContext.ContextKey<?> key;

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // A null argument is rejected here, before any merging starts.
        Preconditions.requireNotNull(coroutineContext, "context");
        return CoroutineContextFns.plusImpl(this, coroutineContext);
    }

    public <E extends Element> E get(ContextKey<E> contextKey) {
        return ElementFns.getElement(this, contextKey);
    }

    public final CoroutineContext.ContextKey<?> getKey() {
        return this.key;
    }

    public final <R> R fold(R r, BinaryOperation<? super R, ? super CoroutineContext.Element, ? extends R> binaryOperation) {
        // A single element folds in one step: for example, fold(0, op) returns op.apply(0, this).
        return binaryOperation.apply(r, this);
    }

    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> contextKey) {
        return ElementFns.minusKey(this, contextKey);
    }

    public AbstractContextElement(CoroutineContext.ContextKey<?> contextKey) {
        this.key = contextKey;
    }
}
