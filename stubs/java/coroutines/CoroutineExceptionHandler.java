// Compile-only stand-in for kotlinx-coroutines internals used by androidx/lifecycle/e0_2.java
package coroutines;

import app.coroutine.CoroutineContext;

public interface CoroutineExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception);
}
