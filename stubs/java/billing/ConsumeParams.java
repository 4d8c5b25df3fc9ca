// Stand-in for Play Billing's ConsumeParams (a = purchase token).
package billing;

public final class ConsumeParams {
    public String a;

    public static final class Builder {
    }
}
