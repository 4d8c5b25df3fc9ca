// Compile-only stand-in for Google Mobile Ads internals (bundled Tink, protobuf, ExoPlayer) used by tink/keyset/KeyTemplateAdapter.java
package client;

import android.os.IBinder;

import adid.BinderProxy;

public class AdLoaderCreatorProxy extends BinderProxy {
    public AdLoaderCreatorProxy(IBinder binder) {
        super(binder);
    }
}
