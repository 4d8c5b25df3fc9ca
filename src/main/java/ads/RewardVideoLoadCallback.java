/*
 * Receiver for rewarded-ad load results; onLoaded gets the wrapped ad as an Object.
 */
package ads;

import adrequest.AdLoadError;

public abstract class RewardVideoLoadCallback {
    public abstract void onFailedToLoad(AdLoadError error);

    public abstract void onLoaded(Object loadedAd);
}
