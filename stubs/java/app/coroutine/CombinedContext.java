// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.coroutine;

import app.function.BinaryOperation;

/**
 * Unlike Kotlin's CombinedContext, which takes the left context first and compares contents in
 * equals, this stub takes the element first and keeps identity equality.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        E found = this.element.get(key);
        return found != null ? found : this.left.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextFns.plusImpl(this, context);
    }

    @Override
    public <R> R fold(R initial, BinaryOperation<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.apply(this.left.fold(initial, operation), this.element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext rest = this.left.minusKey(key);
        if (rest == this.left) {
            return this;
        }
        return rest == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(this.element, rest);
    }
}
