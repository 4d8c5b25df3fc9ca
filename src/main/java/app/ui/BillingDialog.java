/*
 * Purchase dialog with two offers: ad removal and full unlock. onCreate sizes and dims the window
 * and builds a billing client. Purchase updates from the client go to a DispatchingListener, and
 * its connection result goes to ProductQueryListener. It then marks any offer that AppFlags
 * already records as bought. bindProduct fills one offer's button, name and description from
 * queried ProductDetails. showRemoveAdsPurchased and showFullPurchased restyle a bought offer's
 * button.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.play_billing.e2_2;

import java.util.Objects;

import app.billing.BillingConnection;
import billing.ProductDetails;
import app.billing.TestingBillingConnection;
import app.config.AppFlags;

public final class BillingDialog extends Dialog{
    /**
     * Mode handed to DispatchingListener when the purchases-updated listener is built.
     */
    public static final int NO_VALUE = 0;
    public BillingConnection billingClient;
    public final Activity activity;
    public final BillingListener listener;

    public BillingDialog(Activity activity, BillingListener listener) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
        this.listener = listener;
    }

    public interface BillingListener {
        void onRemoveAdsPurchased();
        void onFullPurchased();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_billding);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            layoutParams = dialogWindow.getAttributes();
            // Darkens the screen behind the dialog to 80 percent.
            layoutParams.dimAmount = 0.8f;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }

        // Built with mode NO_VALUE and this dialog, then handed to whichever billing client is
        // created below.
        DispatchingListener purchasesUpdatedListener  = new DispatchingListener(NO_VALUE,this);
        androidx.lifecycle.g0_2 lifecycle = new androidx.lifecycle.g0_2();
        Context context = activity;
        // activity is set once in the constructor, so this throws only if the dialog was built
        // with a null Activity.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The testing client is used when the manifest enables billing overrides.
        boolean enableOverridesTesting;
        // Reads a boolean meta-data flag from the app's manifest. If the app has no meta-data,
        // metaData is null and the NullPointerException is caught below, so the normal client is
        // used.
        try {
            enableOverridesTesting = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            e2_2.f("BillingClient",
                    "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            enableOverridesTesting = false;
        }
        if (enableOverridesTesting) {
            billingClient = new TestingBillingConnection(lifecycle, context, purchasesUpdatedListener);
        } else {
            billingClient = new BillingConnection(lifecycle, context, purchasesUpdatedListener);
        }
        // ProductQueryListener receives the connection result and, on success, queries details for
        // the "removead" and "full" products.
        billingClient.startConnection(new ProductQueryListener(this));

        // An offer already bought shows Purchased and loses its click listener, so it cannot start
        // another purchase.
        if (AppFlags.removeAdsPurchased) {
            FitButton btn = findViewById(R.id.btn1);
            if (btn != null) {
                btn.setText(R.string.Purchased);
                btn.setOnClickListener(null);

            }
            TextView tvw = findViewById(R.id.tvw11);
            if (tvw != null)
                tvw.setText(R.string.Thankyou);

            tvw = findViewById(R.id.tvw12);
            if (tvw != null)
                tvw.setText(R.string.AdsRemoved);
        }

        if (AppFlags.fullPurchased) {
            FitButton btn = findViewById(R.id.btn2);
            if (btn != null) {
                btn.setText(R.string.Purchased);
                btn.setOnClickListener(null);
            }
            TextView tvw = findViewById(R.id.tvw21);
            if (tvw != null)
                tvw.setText(R.string.Thankyou);

            tvw = findViewById(R.id.tvw22);
            if (tvw != null)
                tvw.setText(R.string.AllContentUnlocked);
        }

        LinearLayout panel1 = findViewById(R.id.panel1);
        if (panel1 != null) {
            panel1.setOnClickListener(new PlaceholderClickListener());
        }

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new app.painting.ToolbarClickListener(1, this));
        }

        // Adds the purchased styling to btn1, but only when AppFlags.removeAdsPurchased is set.
        showRemoveAdsPurchased();

        LinearLayout panel2 = findViewById(R.id.panel2);
        // When vc0.u is set, the whole full-unlock offer is hidden. Otherwise panel2 gets a click
        // listener and btn2 is restyled if the full unlock is already bought.
        if (!vc0.u) {
            if (panel2 != null)
                panel2.setOnClickListener(new ModeClickListener(0));

            showFullPurchased();
        }
        else {
            e0_2.setVisibility(panel2, View.GONE);
        }
    }

    /**
     * Fills one offer from queried details; each view whose id is not found is skipped. The button
     * shows the offer's formatted price, and its clicks go to ActionClickListener4 with mode 0,
     * this dialog and the details.
     */
    public void bindProduct(ProductDetails productDetails, int buttonId, int nameId, int descriptionId) {

        final FitButton btn = findViewById(buttonId);
        if (btn != null) {
            // Throws NullPointerException when the details have no offer, before any button text
            // changes.
            ProductDetails.Offer offerDetails = productDetails.a();
            Objects.requireNonNull(offerDetails);
            btn.setText(offerDetails.formattedPrice);
            btn.setOnClickListener(new ActionClickListener4(0,this, productDetails));
        }

        TextView tvw = findViewById(nameId);
        if (tvw != null) {
            String title = productDetails.title;
            // Keeps the title up to the first "(": "Remove Ads (My App)" becomes "Remove Ads "
            // with a trailing space. A title without "(" makes indexOf return -1, and substring
            // then throws StringIndexOutOfBoundsException.
            tvw.setText(title.substring(0, title.indexOf("(")));
        }

        tvw = findViewById(descriptionId);
        if (tvw != null) {
            tvw.setText(productDetails.description);
        }
    }

    /**
     * Does nothing unless AppFlags.removeAdsPurchased is set, so it can be called at any time.
     * Color 0 is fully transparent ARGB, and requestLayout makes the changed button lay out again.
     */
    public void showRemoveAdsPurchased() {
        FitButton btn = findViewById(R.id.btn1);
        if (btn != null && AppFlags.removeAdsPurchased) {
            btn.setText(R.string.Purchased);
            btn.setButtonColor(0);
            btn.setTextColor(Color.BLACK);
            btn.k.a().C = true;
            btn.requestLayout();
        }
    }

    /**
     * Same restyling as showRemoveAdsPurchased, applied to btn2 and driven by
     * AppFlags.fullPurchased.
     */
    public void showFullPurchased() {
        FitButton btn = findViewById(R.id.btn2);
        if (btn != null && AppFlags.fullPurchased) {
            btn.setText(R.string.Purchased);
            btn.setButtonColor(0);
            btn.setTextColor(Color.BLACK);
            btn.k.a().C = true;
            btn.requestLayout();
        }
    }
}
