/*
 * KeyTemplateAdapter packs several unrelated callbacks and factories into one class, and the
 * variant value chosen at construction decides which branch some methods take. The key methods
 * turn KMS AEAD keys into serialized form, parse AES-GCM parameters from a serialized template,
 * and accept only 32-byte AES-CMAC keys. The other methods forward listener events, build a
 * component wrapper or a fixed parameter set, and convert callback payloads such as JSON signals
 * and binders. The only state is the immutable variant, so calls may come in any order.
 */
package tink.keyset;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.aa2;
import com.google.android.gms.internal.ads.b32;
import com.google.android.gms.internal.ads.ca2;
import com.google.android.gms.internal.ads.cb2;
import com.google.android.gms.internal.ads.ci1;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.df2;
import com.google.android.gms.internal.ads.e32;
import com.google.android.gms.internal.ads.f52;
import com.google.android.gms.internal.ads.f62;
import com.google.android.gms.internal.ads.fp2;
import com.google.android.gms.internal.ads.g62;
import com.google.android.gms.internal.ads.h70;
import com.google.android.gms.internal.ads.ic2;
import com.google.android.gms.internal.ads.id2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.ke2;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.kl1;
import com.google.android.gms.internal.ads.ln0;
import com.google.android.gms.internal.ads.m1;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.p92;
import com.google.android.gms.internal.ads.r52;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.sc2;
import com.google.android.gms.internal.ads.t12;
import com.google.android.gms.internal.ads.t52;
import com.google.android.gms.internal.ads.t62;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.tb2;
import com.google.android.gms.internal.ads.u12;
import com.google.android.gms.internal.ads.u42;
import com.google.android.gms.internal.ads.u62;
import com.google.android.gms.internal.ads.v12;
import com.google.android.gms.internal.ads.v32;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w82;
import com.google.android.gms.internal.ads.ww1;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.xm0;
import com.google.android.gms.internal.ads.y52;
import com.google.android.gms.internal.ads.z90;

import crypto.ParamsBuilder;

import java.security.GeneralSecurityException;
import java.util.Map;

import client.AdLoaderCreatorProxy;
import client.ClientListener;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdLogger;

import parcel.DeleteClickListener;

import provider.ObjectSource;
import provider.ComponentWrapper;
import provider.Component;
import provider.ComponentHolder;

public final class KeyTemplateAdapter implements ln0, DeleteClickListener, m1, xm0, kl1, ci1, u42, r52, y52, h70, fp2, ObjectSource {
    // Selects which of the implemented behaviours each method performs.
    public final int variant;

    /**
     * The variant is fixed for the instance's life, so one instance always takes the same branch
     * in every switch.
     */
    public KeyTemplateAdapter(int variant) {
        this.variant = variant;
    }

    public KeyTemplateAdapter() {
        // Variant 17 matches none of the case labels (1, 5, 6, 7, 8, 13), so every switch takes
        // its default branch.
        this(17);
    }

    @Override
    public final f62 b(w1_2 key) throws GeneralSecurityException {
        // The cast throws ClassCastException when it is given any other key class.
        b32 kmsKey = (b32)key;
        t52 serializer = e32.a;
        sc2 keyBuilder = aa2.E();
        sc2 paramsBuilder = ca2.D();
        String keyUri = kmsKey.w.a;
        paramsBuilder.j();
        ca2.I((ca2)paramsBuilder.l, keyUri);
        // The parameters message is built first so that it can be embedded in the key message
        // below.
        ca2 params = (ca2)paramsBuilder.h();
        keyBuilder.j();
        aa2.J((aa2)keyBuilder.l, params);
        // The resulting value holds the KMS AEAD type URL, the serialized key bytes, the constant
        // 5, the value that e32.b derives from kmsKey.w.b, and kmsKey.y.
        return f62.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((aa2)keyBuilder.h()).a(), 5, e32.b(kmsKey.w.b), kmsKey.y);
    }

    @Override
    public final void e_4(Object object) {
        // Variants 5, 6 and 7 each call a different listener method, and every other variant,
        // including the default 17, notifies a ClientListener.
        switch (this.variant) {
            default: {
                ((ClientListener)object).notifyEvent();
                return;
            }
            case 7: {
                ((kh1)object).j4();
                return;
            }
            case 6: {
                ((xi1)object).k();
                return;
            }
            // The empty case 5 leaves the switch, so only variant 5 reaches the nm0 call below.
            case 5: 
        }
        ((nm0)object).o();
    }

    @Override
    public final d12 m(g62 serialized) throws GeneralSecurityException {
        t52 serializer = v32.a;
        p92 keyTemplate = serialized.b;
        // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException,
        // so a caller that catches only the checked exception will not stop it.
        if (!keyTemplate.K().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.K())));
        w82 format;
        try {
            tb2 value = keyTemplate.J();
            ic2 registry = ic2.b;
            ke2 defaults = ke2.c;
            format = w82.H(value, ic2.c);
        }
        catch (id2 parseError) {
            // Protobuf parse failures are wrapped so that callers see a single checked exception
            // type.
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", parseError);
        }
        // Only version 0 is accepted; for example, a stored format with version 1 is rejected here
        // before any builder is created.
        if (format.E() != 0) throw new GeneralSecurityException("Only version 0 parameters are accepted");
        ParamsBuilder builder = new ParamsBuilder();
        // The key size comes from the template, while the IV and tag sizes are always set to the
        // builder's defaults.
        builder.setKeySize(format.D());
        builder.setDefaultIvSize();
        builder.setDefaultTagSize();
        // The variant is derived by v32.a from the template's I() value.
        builder.variant = v32.a(keyTemplate.I());
        return builder.build();
    }

    @Override
    public final void a_7() {
    }

    @Override
    public final Object a_6() {
        // Only variant 13 builds the t12 parameter set, and every other variant wraps the shared
        // ComponentHolder instance after df2.l checks it.
        switch (this.variant) {
            default: {
                Component component = ComponentHolder.instance;
                df2.l(component);
                return new ComponentWrapper(component);
            }
            case 13: 
        }
        t12 params = new t12();
        params.a(32);
        params.b(32);
        params.d(32);
        params.c(16);
        params.e = u12.d;
        params.f = v12.b;
        return params.e();
    }

    @Override
    public final Object e_5(Object object) throws JSONException {
        // Variant 1 converts a binder, variant 8 always returns an empty string, and the rest log
        // the JSON signals and return the same object.
        switch (this.variant) {
            default: {
                JSONObject signals = (JSONObject)object;
                AdLogger.log("GMS AdRequest Signals: ");
                // toString(2) pretty-prints with an indent of two spaces and can throw the
                // declared JSONException.
                AdLogger.log(signals.toString(2));
                return signals;
            }
            case 8: {
                return "";
            }
            case 1: 
        }
        IBinder binder = (IBinder)object;
        // A null binder yields null instead of a proxy.
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        // When the binder lives in the same process, its local interface is reused; otherwise a
        // new proxy wraps the remote binder.
        return local instanceof AdLoaderCreatorProxy ? (AdLoaderCreatorProxy)local : new AdLoaderCreatorProxy(binder);
    }

    @Override
    public final j1_2[] c(Uri uri, Map map) {
        int flags = z90.G;
        // The uri and map arguments are ignored, and each call returns a new array of three fresh
        // instances.
        return new j1_2[]{new t6_2(), new n5_2(), new p6_2(r7_2.d, 32, ww1.o)};
    }

    @Override
    public final Object b_4(w1_2 key) throws GeneralSecurityException {
        t62 cmacKey = (t62)key;
        f52 serializer = u62.a;
        // Only 32-byte keys pass; for example, a 16-byte key falls through to the exception.
        if (cmacKey.w.a == 32) return new cb2(cmacKey);
        throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
    }
}
