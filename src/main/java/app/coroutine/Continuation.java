/*
 * A continuation exposes its context and is resumed with one result object.
 */
package app.coroutine;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
