// Compile-only stand-in for AndroidX WebKit internals used by app/util/AppUtils.java
package app.feature;

public final class Features {
    public static final FeatureRegistry.Entry FIRST_FEATURE = new FeatureRegistry.Entry();

    private Features() {
    }
}
