/*
 * Billing callback that, when the query succeeds with a list, moves the product details onto the
 * dialog activity's UI thread inside a DelayedAction built with 0 and the owner.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import billing.ProductDetails;

/**
 * Hands the queried products to the billing dialog on its UI thread.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final ProductQueryListener owner;

    public ProductDetailsListener(ProductQueryListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        // Any other value of a, or a null list, is dropped silently and nothing reaches the
        // dialog.
        if (billingResult.a == 0 && productDetails != null) {
            this.owner.dialog.activity.runOnUiThread(new DelayedAction(0, this.owner, productDetails));
        }
    }
}
