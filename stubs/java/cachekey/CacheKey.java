// Compile-only stand-in for Glide internals used by androidx/lifecycle/e0_2.java
package cachekey;

public interface CacheKey {
}
