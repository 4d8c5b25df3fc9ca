package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;

import java.util.List;

import billing.ProductDetails;
import editor.BaseEditorActivity;
import app.ui2.ResultCallback;
import app.ui2.ImagePickCallback;
import export.ExportCallback;
import save.SaveCallback;
import app.ads.AdGate;
import app.config.AppFlags;
import app.toast.ToastUtils;

/**
 * Runnable whose kind selects its job: 0 binds billing products into the dialog, and any other
 * value handles the outcome of a save. target and argument are cast to match kind.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                final ProductQueryListener o = (ProductQueryListener) this.target;
                final List<ProductDetails> products = (List<ProductDetails>) this.argument;
                for (int i = 0; i < products.size(); ++i) {
                    ProductDetails billingProduct = products.get(i);
                    // Each known product ID fills a fixed button and two text views; other IDs are
                    // ignored. The checks are independent, so a product matching neither does
                    // nothing.
                    if ("removead".equals(billingProduct.productId)) {
                        o.dialog.bindProduct(billingProduct, R.id.btn1, R.id.tvw11, R.id.tvw12);
                    }
                    if ("full".equals(billingProduct.productId)) {
                        o.dialog.bindProduct(billingProduct, R.id.btn2, R.id.tvw21, R.id.tvw22);
                    }
                }
                return;
            }
            default: {
                BaseEditorActivity o2 = (BaseEditorActivity) target;
                Uri[] array = (Uri[]) argument;
                // A null first Uri means the save produced nothing, so the saving flag is cleared
                // and a failure toast is shown.
                if (array[0] != null) {
                    o2.setSaving(true);
                    if (o2.advancedMode) {
                        // In advanced mode with the flag set, the saved path goes straight back.
                        if (AppFlags.enabled) {
                            o2.setResult(-1, new Intent().putExtra("newpath", array[0].getPath()));
                            o2.finish();
                            return;
                        }
                        if (o2.adGate != null && o2.adGate.isReady()) {
                            // The callback is set before load so it is in place when the gate
                            // completes. If no gate is ready, an AdDialog is shown instead.
                            o2.adGate.callback = new ResultCallback(o2, array);
                            final AdGate adGate = o2.adGate;
                            if (adGate.ad != null) {
                                adGate.ad.show(adGate.hostActivity);
                            }
                        } else {
                            new AdDialog(o2.activity, new SaveCallback(o2, array)).show();

                        }
                    } else if (AppFlags.enabled) {
                        // Not advanced and flag set: the saved path is passed on directly, with no
                        // ad step.
                        e0_2.openResultScreen(o2.activity, array[0].getPath());
                    } else if (o2.adGate != null && o2.adGate.isReady()) {
                        o2.adGate.callback = new ExportCallback(o2, array);
                        final AdGate adGate2 = o2.adGate;
                        if (adGate2.ad != null) {
                            adGate2.ad.show(adGate2.hostActivity);
                        }
                    } else {
                        new AdDialog(o2.activity, new ImagePickCallback(o2, array)).show();
                    }
                } else {
                    o2.setSaving(false);
                    ToastUtils.show(0, 3, o2.getBaseContext(), o2.getString(R.string.savefail));
                }
                return;
            }
        }
    }
}
