/*
 * Thin subclasses of the SDK ad request and its builder that add nothing; a request built from an
 * empty Builder has no extra options.
 */
package adrequest;

import com.google.android.gms.ads.AdRequest;

public final class AdLoadRequest extends AdRequest {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequest.Builder {
    }
}
