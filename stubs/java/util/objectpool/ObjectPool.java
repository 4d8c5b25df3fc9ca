// Compile-only stand-in for Glide internals used by util/pool/PoolSupport.java
package util.objectpool;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T instance);
}
