// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package provider;

public class ComponentWrapper {
    public final Component component;

    public ComponentWrapper(Component component) {
        this.component = component;
    }
}
