/*
 * Defines a keyed context of elements with lookup, merge, fold and key removal. An Element is a
 * context holding itself under the key from getKey. ElementFns supplies the single-element
 * versions of these operations. CoroutineContextFns.plusImpl merges two contexts by folding the
 * right one into the left, using the CoroutineContext$plusImpl$1 step.
 */
package app.coroutine;

import app.function.BinaryOperation;
import app.jvm.Preconditions;

public interface CoroutineContext {
    <E extends Element> E get(ContextKey<E> contextKey);

    CoroutineContext plus(CoroutineContext coroutineContext);

    <R> R fold(R r, BinaryOperation<? super R, ? super Element, ? extends R> binaryOperation);

    CoroutineContext minusKey(ContextKey<?> contextKey);

    public interface ContextKey<E extends Element> {
    }

    public interface Element extends CoroutineContext {
        <E extends Element> E get(ContextKey<E> contextKey);

        ContextKey<?> getKey();

        public final class ElementFns {
            /**
             * Returns the element cast to E when its key equals the requested key, otherwise null.
             */
            public static <E extends Element> E getElement(Element element, ContextKey<E> contextKey) {
                Preconditions.requireNotNull(contextKey, "key");
                // Keys are compared with Preconditions.areEqual, not with ==.
                if (!Preconditions.areEqual((Object) ((Element) element).getKey(), (Object) contextKey)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, ContextKey<?> contextKey) {
                Preconditions.requireNotNull(contextKey, "key");
                // Removing an element's own key leaves the shared empty context; any other key
                // leaves the element unchanged.
                return Preconditions.areEqual((Object) ((Element) element).getKey(), (Object) contextKey) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext coroutineContext) {
                Preconditions.requireNotNull(coroutineContext, "context");
                return CoroutineContextFns.plusImpl(element, coroutineContext);
            }
        }
    }

    public final class CoroutineContextFns {
        public static CoroutineContext plusImpl(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
            Preconditions.requireNotNull(coroutineContext2, "context");
            // Adding the empty context returns the left side without folding. Otherwise the right
            // side is folded over the left, so right-hand elements win key clashes. Example: A
            // plus B with different keys calls the step once with (A, B); with no interceptor in A
            // this gives CombinedContext(B, A).
            return coroutineContext2 == EmptyCoroutineContext.INSTANCE ? coroutineContext : coroutineContext2.fold(coroutineContext, (BinaryOperation) CoroutineContext$plusImpl$1.instance);
        }
    }
}
