/*
 * Builds object pools that create a new instance through a Creator whenever the pooled one is
 * empty. On release, a pool runs a reset hook and then returns the object to a SimpleObjectPool.
 * Objects that implement StateTracked have their tracker's released flag set on release and
 * cleared on acquire. Pools from create always use the shared no-op reset hook.
 */
package util.pool;

import android.util.Log;

import util.objectpool.ObjectPool;
import util.objectpool.SimpleObjectPool;

public final class PoolSupport {
    /**
     * It does nothing, so one shared instance can be cast to any element type in create.
     */
    public static final ResetHook<Object> EMPTY_RESETTER = new ResetHook<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    public static <T> CreatingPool<T> create(int maxCapacity, Creator<T> creator) {
        SimpleObjectPool<T> pool = new SimpleObjectPool<>(maxCapacity);
        ResetHook<T> resetter = (ResetHook<T>) EMPTY_RESETTER;
        return new CreatingPool<>(pool, creator, resetter);
    }

    public static final class CreatingPool<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Creator<T> creator;
        public final ResetHook<T> resetter;

        @Override
        public final boolean release(T instance) {
            // The released flag is set before the reset and the hand-back, even when the inner
            // pool refuses the instance.
            if (instance instanceof StateTracked) {
                ((StateTracked) instance).getPoolState().released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }

        @Override
        public final T acquire() {
            T result = pool.acquire();
            // An empty pool falls back to creating a fresh instance.
            if (result == null) {
                result = creator.create();
                // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The flag is cleared on every acquire, for reused and newly created objects alike.
            if (result instanceof StateTracked) {
                ((StateTracked) result).getPoolState().released = false;
            }
            return result;
        }

        public CreatingPool(SimpleObjectPool<T> pool, Creator<T> creator, ResetHook<T> resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }
    }

    public interface Creator<T> {
        T create();
    }

    public interface StateTracked {
        StateCheck.Tracker getPoolState();
    }

    public interface ResetHook<T> {
        void reset(T t);
    }
}
