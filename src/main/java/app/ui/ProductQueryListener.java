/*
 * Runs on the billing client's connection result. When billingResult.a is 0, it builds a query for
 * the two one-time ("inapp") products, "removead" and "full". It then checks that list and asks
 * the dialog's billingClient for their details, with ProductDetailsListener getting the reply. Any
 * other value of billingResult.a does nothing, so the offers keep their layout text.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.p0_2;

import app.billing.BillingResultListener;
import app.billing.ProductQueryParams;
import app.collect.ListFactory;
import app.collect.ReadOnlyList;
import app.collect.ReadOnlyListIterator;

public final class ProductQueryListener implements BillingResultListener {
    public final BillingDialog dialog;

    public ProductQueryListener(BillingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        if (billingResult.a == 0) {
            ProductQueryParams.Builder productQueryParamsBuilder = new ProductQueryParams.Builder();

            ProductQueryParams.Product.Builder mBuilderRemoveAds = new ProductQueryParams.Product.Builder();
            mBuilderRemoveAds.productId = "removead";
            mBuilderRemoveAds.productType = "inapp";
            ProductQueryParams.Product productRemoveAds = mBuilderRemoveAds.build();

            ProductQueryParams.Product.Builder mBuilderFull = new ProductQueryParams.Product.Builder();
            mBuilderFull.productId = "full";
            mBuilderFull.productType = "inapp";
            ProductQueryParams.Product productFull = mBuilderFull.build();

            ReadOnlyList productList = ListFactory.of(productRemoveAds, productFull);

            // A null or empty list is rejected before any query is made.
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            Set<String> knownProductTypes = new HashSet<>();

            ReadOnlyListIterator it = productList.listIterator(0);

            while (it.hasNext()) {
                ProductQueryParams.Product product = (ProductQueryParams.Product) it.next();

                // play_pass_subs entries are left out of the type check. Both products here are
                // "inapp", so the set ends with one entry and passes.
                if (!"play_pass_subs".equals(product.productType)) {
                    knownProductTypes.add(product.productType);
                }
            }

            // Mixed types, such as "inapp" with "subs", give a set of size 2 and throw.
            if (knownProductTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            // Stores the result of p0_2.u in the builder, and throws if that result is null.
            if ((productQueryParamsBuilder.productList = p0_2.u(productList)) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            ProductQueryParams queryProductDetailsParams = new ProductQueryParams(productQueryParamsBuilder);
            // ProductDetailsListener holds this listener, and through it the dialog whose
            // billingClient made the query.
            dialog.billingClient.queryProductDetails(queryProductDetailsParams,new ProductDetailsListener(this));
        }
    }
}
