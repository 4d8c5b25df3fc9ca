/*
 * Rewraps an SDK load error as this app's type, carrying over only its code and message.
 */
package adrequest;

import com.google.android.gms.ads.LoadAdError;

public final class AdLoadError extends LoadAdError {
    public AdLoadError(LoadAdError error) {
        super(error.getCode(), error.getMessage());
    }
}
