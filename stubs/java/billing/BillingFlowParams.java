// Stand-in for Play Billing's BillingFlowParams (fields under the names the code sets).
package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing builds this through a validating Builder, but this stub exposes unchecked public
 * fields.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List e;
    public ArrayList f;
    public boolean g;

    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
    }
}
