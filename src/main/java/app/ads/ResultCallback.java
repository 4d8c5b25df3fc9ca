package app.ads;

public final class ResultCallback {
    private ResultCallback() {
    }

    public interface Listener {
        void setupBanner();
    }
}
