// Compile-only stand-in for Glide internals used by androidx/lifecycle/e0_2.java
package diskcache;

import java.io.File;

import cachekey.CacheKey;
import cachewriter.CacheWriter;

public interface FileCache {
    File getCacheFile(CacheKey key);

    void onCacheEvent(CacheKey key, CacheWriter writer);
}
