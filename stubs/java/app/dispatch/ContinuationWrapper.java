// Compile-only stand-in for Kotlin stdlib internals used by app/coroutine and app/util/AppUtils.java
package app.dispatch;

import app.coroutine.Continuation;

public interface ContinuationWrapper extends Continuation {
}
