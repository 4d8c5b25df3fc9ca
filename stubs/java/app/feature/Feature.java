// Compile-only stand-in for AndroidX WebKit internals used by app/util/AppUtils.java
package app.feature;

public interface Feature {
    String getName();

    boolean isEnabled();
}
