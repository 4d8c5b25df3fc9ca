/*
 * Presents a bottom-anchored dialog of quality options and reports the chosen value to a listener.
 * Four option buttons are wired in onCreate to separate listener classes that hold this dialog.
 * selectQuality gates locked choices on a purchase flag, can persist the value, then notifies the
 * listener and dismisses. Which purchase flag counts, ads removed or everything unlocked, is
 * chosen by vc0.u in both onCreate and selectQuality, so the billing button and the lock check use
 * the same rule.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;

import app.config.AppFlags;
import helpers.BottomBarHelper;
import app.helper.QualityHandler;
import app.toast.ToastUtils;

public final class QualityDialog extends Dialog {

    public final Activity activity;
    /**
     * Receives quality choices; set once from the handler given to the constructor.
     */
    public final QualityListener listener;
    public final int accentColor = Color.parseColor("#ED4B18");

    public FitButton btnOption0, btnOption1, btnOption2, btnOption3, btnOption4;
    /**
     * Preference store that selectQuality uses to persist a chosen value when asked.
     */
    public final BottomBarHelper settings;

    public QualityDialog(Activity activity,
                         QualityHandler listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.settings = new BottomBarHelper(activity);

        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_quanlity);

        // Bottom-aligned dialog with dimmed background
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            WindowManager.LayoutParams params = window.getAttributes();
            // Dims what lies behind the sheet to 70 percent and pins the window to the bottom
            // edge, spanning the full width.
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(
                    new ClickDispatcher2(2, this));

        }

        btnOption0 = findViewById(R.id.btnC0);

        btnOption1 = findViewById(R.id.btnC1);
        btnOption1.setOnClickListener(new IndexedClickListener(2, this));

        btnOption2 = findViewById(R.id.btnC2);
        btnOption2.setOnClickListener(new MultiClickListener(5, this));

        btnOption3 = findViewById(R.id.btnC3);
        btnOption3.setOnClickListener(new ClickDispatcher(3, this));

        btnOption4 = findViewById(R.id.btnC4);
        btnOption4.setOnClickListener(new DialogActionListener(6, this));

        final TextView tvwContent = findViewById(R.id.tvwContent);
        final FitButton dialogBill = findViewById(R.id.dialog_bill);

        boolean isPurchased = false;
        if (vc0.u)
            isPurchased = AppFlags.adsRemoved;
        else
            isPurchased = AppFlags.allUnlocked;

        // Purchased users see the content text instead of the billing button; everyone else sees
        // the button.
        if (isPurchased) {
            dialogBill.setVisibility(View.GONE);
            tvwContent.setVisibility(View.VISIBLE);
        } else {
            dialogBill.setVisibility(View.VISIBLE);
            tvwContent.setVisibility(View.GONE);
        }

        dialogBill.setOnClickListener(
                new BillingButtonListener(this, dialogBill, tvwContent));

        setCanceledOnTouchOutside(true);
    }


    // =====================================================
    // Selection Logic
    // =====================================================

    public final void selectQuality(int value, boolean isLocked, boolean isSave) {
        // A locked value is refused for users without the purchase: a toast names the purchase
        // that unlocks it, and the method returns before saving, notifying or dismissing. For
        // example, selectQuality(2, true, true) without a purchase leaves the stored setting and
        // the dialog untouched.
        if (isLocked) {
            boolean isPurchased = false;
            if (vc0.u)
                isPurchased = AppFlags.adsRemoved;
            else
                isPurchased = AppFlags.allUnlocked;

            if (!isPurchased) {
                if (vc0.u)
                    ToastUtils.show(1, 4,
                            activity,
                            String.format(activity.getString(R.string.PurchaseToUnlock), activity.getString(R.string.RemoveAd)));
                else
                    ToastUtils.show(1, 4,
                            activity,
                            String.format(activity.getString(R.string.PurchaseToUnlock), activity.getString(R.string.UnlockAllContent)));
                return;
            }
        }


        // The value is written under KEY_METHOD_SAVE only when isSave is set, and before the
        // listener hears of it.
        if (isSave) {
            settings.save("KEY_METHOD_SAVE", value);
        }

        listener.onQualitySelected(value);

        // Dismissing last means the listener runs while the dialog is still showing.
        dismiss();
    }

    // =====================================================
    // Callback Interface
    // =====================================================

    public interface QualityListener {
        void onQualitySelected(int width);

        void onReset();

        void onCancel();
    }
}
