// Stand-in for Play Billing's ProductDetails.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    public final JSONObject json;
    public final List<Object> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(JSONObject json) {
        this.json = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.title = json.optString("title");
        this.description = json.optString("description");
        this.subscriptionOfferDetails = null;
        JSONObject offerJson = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new OneTimePurchaseOfferDetails(offerJson);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.offerToken = json.optString("offerIdToken", null);
        }
    }
}
