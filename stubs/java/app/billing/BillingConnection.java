// Stand-in for Play Billing's BillingClient: connects at once, lists the queried products,
// and answers unpaid; only a test's recordPurchase call delivers a purchase.
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import billing.BillingFlowParams;
import billing.ConsumeParams;
import billing.ProductDetails;

public class BillingConnection {
    public static final String PRICE = "$0.99";
    public static final long PRICE_MICROS = 990000L;

    private static BillingConnection lastConnected;
    private static int purchaseCount;
    private static final Set<String> openTokens = new HashSet<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    /**
     * pendingPurchasesParams is ignored in this stub.
     */
    public BillingConnection(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
    }

    public void startConnection(BillingResultListener listener) {
        connected = true;
        synchronized (BillingConnection.class) {
            lastConnected = this;
        }
        // Always reports OK, posted to the main looper, where Play Billing's client binds to the
        // Play Store service and can fail.
        mainHandler.post(() -> listener.onBillingResult(new BillingResult(BillingResult.OK, "")));
    }

    public void queryProductDetails(ProductQueryParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        // Answers every queried product with one fixed USD one-time offer at PRICE, where Play
        // Billing returns only the products set up for the app.
        List<ProductDetails> details = new ArrayList<>();
        String appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        for (Object item : params.productList) {
            ProductQueryParams.Product product = (ProductQueryParams.Product) item;
            details.add(productDetails(product, appName));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResult.OK, ""), details));
    }

    private ProductDetails productDetails(ProductQueryParams.Product product, String appName) {
        try {
            JSONObject offer = new JSONObject()
                    .put("priceAmountMicros", PRICE_MICROS)
                    .put("priceCurrencyCode", "USD")
                    .put("formattedPrice", PRICE)
                    .put("offerIdToken", "offer-" + product.productId);
            JSONObject json = new JSONObject()
                    .put("productId", product.productId)
                    .put("type", product.productType)
                    .put("title", product.productId + " (" + appName + ")")
                    .put("name", product.productId)
                    .put("description", product.productId)
                    .put("packageName", context.getPackageName())
                    .put("oneTimePurchaseOfferDetails", offer);
            return new ProductDetails(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** launchBillingFlow: nobody pays here, so the flow ends as cancelled by the user. */
    public BillingResult f(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (params.e == null || params.e.isEmpty()) {
            return new BillingResult(BillingResult.DEVELOPER_ERROR, "Details of the products must be provided.");
        }
        // No purchase screen opens: the flow always ends as USER_CANCELED through the purchases
        // listener, unlike Play Billing, which starts the Play Store purchase flow.
        BillingResult cancelled = new BillingResult(BillingResult.USER_CANCELED, "User canceled.");
        mainHandler.post(() -> purchasesListener.handlePurchases(cancelled, null));
        return new BillingResult(BillingResult.OK, "");
    }

    /** consumeAsync */
    public void d(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned;
        synchronized (BillingConnection.class) {
            // Only tokens made by recordPurchase can be consumed, each once, where Play Billing
            // checks what the user's account owns.
            owned = params.a != null && openTokens.remove(params.a);
        }
        BillingResult result = owned
                ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned.");
        mainHandler.post(() -> listener.onConsumeResponse(result, params.a));
    }

    /**
     * Test hook: records a purchase of productId (pending when asked) and delivers it to the
     * purchases listener of the connection started last. Returns false when none is connected.
     */
    public static boolean recordPurchase(String productId, boolean pending) {
        BillingConnection target;
        String token;
        synchronized (BillingConnection.class) {
            target = lastConnected;
            if (target == null || !target.connected) {
                return false;
            }
            purchaseCount++;
            token = "token-" + purchaseCount;
            openTokens.add(token);
        }
        Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject()
                    .put("orderId", "GPA.0000-" + purchaseCount)
                    .put("packageName", target.context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", pending ? 4 : 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BillingResult ok = new BillingResult(BillingResult.OK, "");
        List<Purchase> purchases = Collections.singletonList(purchase);
        target.mainHandler.post(() -> target.purchasesListener.handlePurchases(ok, purchases));
        return true;
    }
}
