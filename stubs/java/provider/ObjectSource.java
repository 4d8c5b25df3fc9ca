// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package provider;

public interface ObjectSource {
    Object a_6();
}
