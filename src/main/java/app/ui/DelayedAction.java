/*
 * A deferred task whose kind chooses between two jobs. Kind 0 takes a list of billing products and
 * binds the ones with ids removead and full to fixed button and text views in the purchase dialog.
 * Any other kind runs after a save attempt. With a saved Uri, it marks the editor as saving and
 * then either returns the path, opens the result screen, or shows an ad (or an AdDialog when no ad
 * is ready) whose callback carries the Uris onward. With a null Uri, it clears the saving state
 * and shows a failure toast.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.atsdev.babyphotomontage.R;

import java.util.List;

import androidx.lifecycle.e0_2;

import billing.ProductDetails;
import editor.BaseEditorActivity;
import app.ui2.ResultCallback;
import app.ui2.ImagePickCallback;
import export.ExportCallback;
import save.SaveCallback;
import app.ads.AdGate;
import app.config.AppFlags;
import app.toast.ToastUtils;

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
                final ProductQueryListener queryListener = (ProductQueryListener) this.target;
                final List<ProductDetails> products = (List<ProductDetails>) this.argument;
                // Each product is checked against both ids, so the list can come in any order. If
                // an id appears twice, the later entry is bound last.
                for (int i = 0; i < products.size(); ++i) {
                    ProductDetails billingProduct = products.get(i);
                    if ("removead".equals(billingProduct.productId)) {
                        queryListener.dialog.bindProduct(billingProduct, R.id.btn1, R.id.tvw11, R.id.tvw12);
                    }
                    if ("full".equals(billingProduct.productId)) {
                        queryListener.dialog.bindProduct(billingProduct, R.id.btn2, R.id.tvw21, R.id.tvw22);
                    }
                }
                return;
            }
            default: {
                BaseEditorActivity editor = (BaseEditorActivity) target;
                Uri[] uris = (Uri[]) argument;
                // Only the first Uri decides success, and a null first entry counts as a failed
                // save.
                if (uris[0] != null) {
                    editor.setSaving(true);
                    // Both modes follow the same order: the flag path first, then a ready ad, then
                    // an AdDialog. They differ in target: advanced mode returns the path to the
                    // caller with RESULT_OK, while the other mode opens the result screen.
                    if (editor.advancedMode) {
                        // In advanced mode with the flag set, the saved path goes straight back.
                        if (AppFlags.enabled) {
                            editor.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uris[0].getPath()));
                            editor.finish();
                            return;
                        }
                        // The callback is assigned before the ad is shown, so it is already in
                        // place while the ad runs.
                        if (editor.adGate != null && editor.adGate.isReady()) {
                            editor.adGate.callback = new ResultCallback(editor, uris);
                            final AdGate adGate = editor.adGate;
                            if (adGate.ad != null) {
                                adGate.ad.show(adGate.hostActivity);
                            }
                        } else {
                            // When no ad is ready, the same SaveCallback with the same Uris is
                            // handed to an AdDialog instead.
                            new AdDialog(editor.activity, new SaveCallback(editor, uris)).show();

                        }
                    } else if (AppFlags.enabled) {
                        e0_2.openResultScreen(editor.activity, uris[0].getPath());
                    } else if (editor.adGate != null && editor.adGate.isReady()) {
                        // This mirrors the advanced branch but uses ExportCallback, and
                        // ImagePickCallback when falling back to the dialog.
                        editor.adGate.callback = new ExportCallback(editor, uris);
                        final AdGate adGate2 = editor.adGate;
                        if (adGate2.ad != null) {
                            adGate2.ad.show(adGate2.hostActivity);
                        }
                    } else {
                        new AdDialog(editor.activity, new ImagePickCallback(editor, uris)).show();
                    }
                } else {
                    // Saving is switched off before the toast so the editor does not stay in its
                    // saving state after a failure.
                    editor.setSaving(false);
                    ToastUtils.show(0, 3, editor.getBaseContext(), editor.getString(R.string.savefail));
                }
                return;
            }
        }
    }
}
