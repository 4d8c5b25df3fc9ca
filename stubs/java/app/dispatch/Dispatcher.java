// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.dispatch;

public abstract class Dispatcher extends app.continuation.Dispatcher {
}
