// Compile-only stand-in for AndroidX WebKit internals used by app/util/AppUtils.java
package app.feature;

import java.util.HashSet;
import java.util.Set;

public final class FeatureRegistry {
    public static final Set<Feature> values = new HashSet<>();

    private FeatureRegistry() {
    }

    public static class Entry {
    }
}
