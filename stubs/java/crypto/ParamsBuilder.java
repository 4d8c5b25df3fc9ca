// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package crypto;

import com.google.android.gms.internal.ads.d12;

public class ParamsBuilder {
    public Object variant;
    public int keySize;

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setDefaultIvSize() {
    }

    public void setDefaultTagSize() {
    }

    public d12 build() {
        return new d12();
    }
}
