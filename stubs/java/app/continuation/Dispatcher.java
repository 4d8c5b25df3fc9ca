// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.continuation;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;

public abstract class Dispatcher implements Continuation {
    public CoroutineContext context;
    public Continuation intercepted;

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }
}
