// Compile-only stand-in for Google datatransport internals used by app/painting/AdCallbackAdapter.java
package app.store;

public interface StoreGuard {
    interface Block {
        Object run();
    }
}
