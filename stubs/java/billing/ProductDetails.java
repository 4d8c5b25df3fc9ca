// Stand-in for Play Billing's ProductDetails (b = the product JSON, i = subscription offers, a() = one-time offer).
package billing;

import org.json.JSONObject;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    public final JSONObject b;
    public final List<Object> i;
    private final Offer offer;

    public ProductDetails(JSONObject json) {
        this.b = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.title = json.optString("title");
        this.description = json.optString("description");
        // Always null here, while Play Billing fills subscription offers from the JSON's
        // subscriptionOfferDetails array.
        this.i = null;
        JSONObject offerJson = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new Offer(offerJson);
    }

    public Offer a() {
        return offer;
    }

    public Offer getOffer() {
        return offer;
    }

    public static final class Offer {
        public final String formattedPrice;
        public final String b;

        Offer(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.b = json.optString("offerIdToken", null);
        }
    }
}
