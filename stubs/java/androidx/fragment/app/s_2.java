// Stand-in for Google Mobile Ads' FullScreenContentCallback (the name the code uses).
package androidx.fragment.app;

public abstract class s_2 {
    /** The ad was dismissed. */
    public void h() {
    }

    /** The ad was shown. */
    public void i() {
    }

    /** The ad recorded an impression. */
    public void j() {
    }
}
