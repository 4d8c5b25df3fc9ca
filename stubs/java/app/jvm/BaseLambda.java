// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.jvm;

public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
