// Compile-only stand-in for Glide internals used by androidx/lifecycle/e0_2.java
package cachewriter;

import java.io.File;

public interface CacheWriter {
    boolean write(File file);
}
