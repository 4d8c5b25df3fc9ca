package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.coroutine.CoroutineContext;
import cachekey.CacheKey;
import cachewriter.CacheWriter;
import com.atsdev.babyphotomontage.R;
import com.bean.BlurItem;
import com.bean.BorderItem;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.gq2;
import com.google.android.gms.internal.ads.id2;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.jq2;
import com.google.android.gms.internal.ads.oq2;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.tb2;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.ut1;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.zp0;
import com.google.android.gms.internal.play_billing.t5_2;
import com.google.android.gms.internal.play_billing.u5_2;
import com.main.ResuitData_Activty;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineExceptionHandler;
import coroutinesinternal.DiagnosticCoroutineContextException;
import coroutinesinternal.ExceptionHandlers;
import diskcache.FileCache;
import nullcheck.NullChecks;
import platform.PlatformSupport;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public class e0_2 implements ut1, e2_2, gq2, u5_2, FileCache {
    public static WeakHashMap N;
    /**
     * This caches the package chosen by customTabsPackage. Null means none has been found yet.
     */
    public static String cachedCustomTabsPackage;
    public static final e0_2 k = new e0_2();
    public static final e0_2 l = new e0_2();
    public static final up n = new up(4, "", "gads:afs:csa:experiment_id");
    public static final up o = new up(4, "", "gads:app_index:experiment_id");
    public static final up p = new up(4,"", "gads:block_autoclicks_experiment_id");
    public static final up q = new up(4, "", "gads:sdk_core_experiment_id");
    public static final up r =
            new up(4, "", "gads:spam_app_context:experiment_id");
    public static final up s =
            new up(4, "", "gads:temporary_experiment_id:1");
    public static final up t =
            new up(4, "", "gads:temporary_experiment_id:10");
    public static final up u =
            new up(4, "", "gads:temporary_experiment_id:11");
    public static final up v =
            new up(4, "", "gads:temporary_experiment_id:12");
    public static final up w =
            new up(4, "", "gads:temporary_experiment_id:13");
    public static final up x =
            new up(4, "", "gads:temporary_experiment_id:14");
    public static final up y =
            new up(4, "", "gads:temporary_experiment_id:15");
    public static final up z =
            new up(4, "", "gads:temporary_experiment_id:2");
    public static final up A =
            new up(4, "", "gads:temporary_experiment_id:3");
    public static final up B =
            new up(4, "", "gads:temporary_experiment_id:4");
    public static final up C =
            new up(4, "", "gads:temporary_experiment_id:5");
    public static final up D =
            new up(4, "", "gads:temporary_experiment_id:6");
    public static final up E =
            new up(4, "", "gads:temporary_experiment_id:7");
    public static final up F =
            new up(4, "", "gads:temporary_experiment_id:8");
    public static final up G =
            new up(4, "", "gads:temporary_experiment_id:9");

    public static final up H = new up(4, "", "gads:corewebview:experiment_id");

    public static final zp0 I = new zp0();
    public static final se0 J = new se0(6);
    public static final wn0 K = new wn0(4);
    public static final byte[] L = new byte[]{61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    public static final byte[] M = new byte[]{-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    public static final e0_2 O = new e0_2();

    /**
     * A null drawable leaves the button's current icon unchanged.
     */
    public static void setButtonIcon(Activity activity, FitButton button, int icon) {
        Drawable drawable = ContextCompat.getDrawable(activity, icon);
        if (drawable != null)
            button.d(drawable);
    }

    /**
     * Every registered handler is invoked. A handler that throws is reported to the current
     * thread's uncaught-exception handler, and the loop keeps going.
     */
    public static final void j(CoroutineContext coroutineContext, Throwable th) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                handler.handleException(coroutineContext, th);
            } catch (Throwable th2) {
                Throwable runtimeException;
                // A handler that rethrows the same throwable has it reported unchanged. Any other
                // failure is wrapped, with the original attached as suppressed.
                if (th == th2) {
                    runtimeException = th;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    g(runtimeException, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        // The coroutine context is attached to th as a suppressed diagnostic, and th is always
        // reported afterwards, even when every handler succeeded. A failure while attaching is
        // ignored so the report still happens.
        try {
            g(th, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Both arguments must be non-null. Adding a throwable to itself is skipped.
     */
    public static final void g(Throwable th, Throwable exception) {
        NullChecks.checkParameter(th, "<this>");
        NullChecks.checkParameter(exception, "exception");
        if (th != exception) {
            PlatformSupport.implementation.addSuppressed(th, exception);
        }
    }



    public static ArrayList smallBorderItems() {
        ArrayList data = new ArrayList();
        // The first entry pairs pborderno with border12, unlike the matching numbers used by the
        // other entries.
        data.add(new BorderItem(R.drawable.pborderno, R.drawable.border12,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder14, R.drawable.border14,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder15, R.drawable.border15,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder16, R.drawable.border16,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder17, R.drawable.border17,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder18, R.drawable.border18,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder19, R.drawable.border19,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder13, R.drawable.border13,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder11, R.drawable.border11,Color.BLACK));
        data.add(new BorderItem(R.drawable.pborder8, R.drawable.border8,Color.BLACK));
        return data;
    }

    /**
     * The list order is what callers receive, and the first argument values do not follow it.
     */
    public static ArrayList blurLayoutItems(Activity act) {
        ArrayList data = new ArrayList();
        data.add(new BlurItem(1, act, R.layout.blur1, R.drawable.blur1, 2, new int[]{1, 8}));
        data.add(new BlurItem(6, act, R.layout.blur1a, R.drawable.blur1a, 2, new int[]{1, 9}));
        data.add(new BlurItem(7, act, R.layout.blur1b, R.drawable.blur1b, 2, new int[]{1, 8}));
        data.add(new BlurItem(2, act, R.layout.blur2, R.drawable.blur2, 2, new int[]{1, 10}));
        data.add(new BlurItem(3, act, R.layout.blur3, R.drawable.blur3, 2, new int[]{1, 8}));
        data.add(new BlurItem(4, act, R.layout.blur4, R.drawable.blur4, 2, new int[]{1, 8}));
        data.add(new BlurItem(5, act, R.layout.blur5, R.drawable.blur5, 2, new int[]{1, 8}));

        data.add(new BlurItem(26, act, R.layout.blur6, R.drawable.blur6, 2, new int[]{1, 6}));
        data.add(new BlurItem(27, act, R.layout.blur7, R.drawable.blur7, 2, new int[]{1, 6}));
        data.add(new BlurItem(28, act, R.layout.blur8, R.drawable.blur8, 2, new int[]{1, 6}));
        data.add(new BlurItem(29, act, R.layout.blur9, R.drawable.blur9, 2, new int[]{1, 6}));
        data.add(new BlurItem(30, act, R.layout.blur10, R.drawable.blur10, 2, new int[]{1, 8}));
        data.add(new BlurItem(31, act, R.layout.blur11, R.drawable.blur11, 2, new int[]{1, 6}));
        data.add(new BlurItem(32, act, R.layout.blur12, R.drawable.blur12, 2, new int[]{1, 8}));
        data.add(new BlurItem(33, act, R.layout.blur13, R.drawable.blur13, 2, new int[]{1, 6}));

        return data;
    }

    /**
     * A null activity or a missing view is ignored. Visibility is only set when it differs from
     * the current value.
     */
    public static void setVisibilityById(Activity activity, int id, int visibility) {
        if (activity == null) {
            return;
        }

        View view = activity.findViewById(id);
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * This behaves the same as the Activity form, but looks the view up in a dialog.
     */
    public static void setVisibilityById(Dialog dialog, int id, int visibility) {
        if (dialog == null) {
            return;
        }

        View view = dialog.findViewById(id);
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(ViewGroup viewGroup, int visibility) {
        if (viewGroup != null && viewGroup.getVisibility() != visibility) {
            viewGroup.setVisibility(visibility);
        }
    }
    /**
     * The path is sent as a single-element String array under the "frame" extra, with ACTION_SEND,
     * to ResuitData_Activty.
     */
    public static void openResultScreen(Activity activity, String path) {
        Intent sharingIntent = new Intent(activity, ResuitData_Activty.class);
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra("frame", new String[] {path});
        activity.startActivity(sharingIntent);
    }
    /**
     * The result is cached in cachedCustomTabsPackage and returned without rechecking later. A
     * null result is not cached, so the next call queries the package manager again.
     */
    public static String customTabsPackage(Context context) {
        if (cachedCustomTabsPackage != null) {
            return cachedCustomTabsPackage;
        }
        PackageManager packageManager = context.getPackageManager();
        // Get default VIEW intent handler.
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo =
                packageManager.resolveActivity(viewIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName =
                    defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList =
                packageManager.queryIntentActivities(viewIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent
                    .setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle
        // both VIEW intents and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            cachedCustomTabsPackage = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            cachedCustomTabsPackage = packagesSupportingCustomTabs.get(0);
        } else {
            if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                // The default handler is only used when no app has a specialized handler for the URL.
                boolean hasSpecializedHandlers = false;
                try {
                    PackageManager pm = context.getPackageManager();
                    List<ResolveInfo> handlers = pm.queryIntentActivities(
                            viewIntent,
                            PackageManager.GET_RESOLVED_FILTER);
                    if (handlers != null && handlers.size() != 0) {
                        for (ResolveInfo resolveInfo : handlers) {
                            IntentFilter filter = resolveInfo.filter;
                            if (filter == null) continue;
                            // A handler counts as specialized only when its filter names at least
                            // one authority and at least one path.
                            if (filter.countDataAuthorities() == 0
                                    || filter.countDataPaths() == 0) {
                                continue;
                            }
                            if (resolveInfo.activityInfo == null) continue;
                            hasSpecializedHandlers = true;
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("CustomTabsHelper",
                            "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandlers
                        && packagesSupportingCustomTabs
                        .contains(defaultViewHandlerPackageName)) {
                    cachedCustomTabsPackage = defaultViewHandlerPackageName;
                    return cachedCustomTabsPackage;
                }
            }
            // The fallback order is stable, then beta, then dev. If none is present, the cache stays null.
            if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                cachedCustomTabsPackage = "com.android.chrome";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                cachedCustomTabsPackage = "com.chrome.beta";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                cachedCustomTabsPackage = "com.chrome.dev";
            }
        }
        return cachedCustomTabsPackage;
    }

    @Override // com.google.android.gms.internal.ads.gq2
    public List f(String str, boolean invokeIsolatedService, boolean orgIdentificationFile) throws jq2 {
        return oq2.c(str, invokeIsolatedService, orgIdentificationFile);
    }

    /**
     * This escapes each byte C-style: quotes and backslash are escaped, control codes 7..13 use
     * letter escapes, printable ASCII passes through, and everything else becomes a three-digit
     * octal escape.
     */
    public static String r(tb2 byteString) {
        StringBuilder sb = new StringBuilder(byteString.j());
        for (int i = 0; i < byteString.j(); i++) {
            int g = byteString.g(i);
            if (g != 34) {
                if (g == 39) {
                    sb.append("\\\'");
                } else if (g == 92) {
                    sb.append("\\\\");
                } else {
                    switch (g) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            if (g >= 32 && g <= 126) {
                                sb.append((char) g);
                            } else {
                                sb.append('\\');
                                // The octal digits come from bits 7-6, 5-3 and 2-0, so 200 becomes
                                // "\310". Masking the top digit to 0..3 assumes g fits in one
                                // byte.
                                sb.append((char) (((g >>> 6) & 3) + 48));
                                sb.append((char) (((g >>> 3) & 7) + 48));
                                sb.append((char) ((g & 7) + 48));
                            }
                            break;
                    }
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static void s(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws id2 {
        // The shifted sum is nonzero when the lead and second byte put the code point outside
        // U+10000..U+10FFFF. That catches overlong forms and values above the Unicode range, and
        // each trailing byte must be a continuation byte.
        if (y(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || y(b3) || y(b4)) {
            throw new id2("Protocol message had invalid UTF-8.");
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // For a 4-byte sequence the code point is split into a UTF-16 surrogate pair, and 55232 is
        // 0xD800 minus (0x10000 >>> 10). For F0 9F 98 80 the code point is 0x1F600, which gives
        // 125 + 55232 = 0xD83D here and 512 + 56320 = 0xDE00 below.
        chars[i] = (char) ((i2 >>> 10) + 55232);
        chars[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    public static boolean t(File file)
            throws GeneralSecurityException {
        String apkFile = file.getAbsolutePath();

        X509Certificate[][] certChains;
        // Every failure while reading signatures surfaces as GeneralSecurityException, so callers
        // handle a single exception type.
        try {
            certChains = sb.a(apkFile);
        } catch (qb e2) {
            throw new GeneralSecurityException("Package is not signed", e2);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Exactly one signer chain is required, so zero chains also throw here.
        if (certChains.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Only the first certificate of the single chain is hashed, using SHA-256 over its encoded
        // form.
        Certificate certificate = certChains[0][0];

        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] myHash = sha256.digest(certificate.getEncoded());

        // compare to known hashes of the accepted certificates.
        boolean approved = Arrays.equals(L, myHash);
        // On "user" builds only L is accepted, while other build types also accept M.
        if (!approved && !"user".equals(Build.TYPE)) {
            approved = Arrays.equals(M, myHash);
        }
        return approved;
    }

    /**
     * This is null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean u(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    /**
     * This decodes two hex digits per byte in either case, so "0aFf" gives {0x0A, (byte) 0xFF}. An
     * empty string gives an empty array, and odd length or a non-hex character throws.
     */
    public static byte[] v(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i + i;
            int digit = Character.digit(str.charAt(i2), 16);
            int digit2 = Character.digit(str.charAt(i2 + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((digit * 16) + digit2);
        }
        return bytes;
    }

    public static void w(byte b, byte b2, byte b3, char[] chars, int i) throws id2 {
        if (!y(b2)) {
            // An E0 lead needs a second byte of at least A0, which rejects overlong forms. An ED
            // lead needs one below A0, which rejects the surrogate range U+D800..U+DFFF.
            if (b != -32 ? (b != -19 || b2 < -96) : b2 >= -96) {
                if (!y(b3)) {
                    // E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                    chars[i] = (char) (((b2 & 63) << 6) | ((b & 15) << 12) | (b3 & 63));
                    return;
                }
            }
        }
        throw new id2("Protocol message had invalid UTF-8.");
    }

    public static void x(byte b, byte b2, char[] chars, int i) throws id2 {
        // Lead bytes below C2 are rejected, because C0 and C1 would only encode overlong ASCII. C3
        // A9 gives (3 << 6) | 0x29 = 0xE9.
        if (b < -62 || y(b2)) {
            throw new id2("Protocol message had invalid UTF-8.");
        }
        chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    /**
     * This is true for any byte that is not a continuation byte (80..BF, or -128..-65 signed), so
     * callers use true to mean invalid.
     */
    public static boolean y(byte b) {
        return b > -65;
    }

    @Override // com.google.android.gms.internal.play_billing.u5_2
    public boolean c(Class cls) {
        return false;
    }

    @Override // com.google.android.gms.internal.play_billing.u5_2
    public t5_2 b(Class cls) {
        // This always throws, so it must only be reached after c has answered true.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void onCacheEvent(CacheKey key, CacheWriter writer) {
    }

    /**
     * The factory is built by class name through reflection, so the class must exist at runtime. A
     * missing class, a failed build or a result that is not je0 all surface as
     * IllegalStateException.
     */
    @Override
    public Object a_6() {
        int value = com.google.android.gms.internal.ads.c_2.a;
        Object factory;
        try {
            Object builder = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder")
                    .getConstructor()
                    .newInstance();
            factory = builder.getClass().getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        factory.getClass();

        try {
            return (je0) factory;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
