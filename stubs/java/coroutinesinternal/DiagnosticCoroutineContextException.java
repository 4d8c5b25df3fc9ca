// Compile-only stand-in for kotlinx-coroutines internals used by androidx/lifecycle/e0_2.java
package coroutinesinternal;

import app.coroutine.CoroutineContext;

public final class DiagnosticCoroutineContextException extends RuntimeException {
    public DiagnosticCoroutineContextException(CoroutineContext context) {
        super(context.toString());
    }
}
