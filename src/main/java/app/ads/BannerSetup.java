/*
 * Non-instantiable holder of the Listener callback that AdsListener invokes to set up a banner.
 */
package app.ads;

public final class BannerSetup {
    private BannerSetup() {
    }

    public interface Listener {
        void setupBanner();
    }
}
