// Stand-in for the UMP SDK's ConsentRequestParameters.
package adconsent;

public final class ConsentParams {
    public final boolean underAgeOfConsent;

    public ConsentParams(Builder builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }

    /**
     * Unlike the UMP SDK's builder, this has no setters or build().
     */
    public static final class Builder {
        public boolean underAgeOfConsent;
    }
}
