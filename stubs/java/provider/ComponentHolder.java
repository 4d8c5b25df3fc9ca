// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package provider;

public final class ComponentHolder {
    public static Component instance;

    private ComponentHolder() {
    }
}
