// Stand-in for the UMP SDK's ConsentInformation: consent is not required here.
package consent;

public final class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    /**
     * UMP also defines REQUIRED as 2, which this stub lacks.
     */
    public static final int STATUS_OBTAINED = 3;

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentRequester requester = new ConsentRequester(this);
    private volatile int status = STATUS_UNKNOWN;

    void setConsentStatus(int status) {
        this.status = status;
    }

    public boolean canRequestAds() {
        int current = status;
        return current == STATUS_NOT_REQUIRED || current == STATUS_OBTAINED;
    }
}
