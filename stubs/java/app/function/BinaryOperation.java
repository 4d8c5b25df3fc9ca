// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.function;

public interface BinaryOperation<P1, P2, R> {
    R apply(P1 first, P2 second);
}
