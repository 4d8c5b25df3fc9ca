// Compile-only stand-in for Glide internals used by util/pool/PoolSupport.java
package util.objectpool;

import androidx.core.util.Pools;

public class SimpleObjectPool<T> extends Pools.SimplePool<T> implements ObjectPool<T> {
    public SimpleObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
