/*
 * Serves three callbacks from one object, each casting owner to the type that callback expects.
 * onItemClick handles an editor image strip for kind 1, or a collage tool list for any other kind.
 * onColumnsChanged resizes an image picker grid, and handlePurchases processes purchase results
 * for a billing dialog. The kind field only steers onItemClick, so owner must also match whichever
 * other callback the instance is registered for. Purchase handling updates AppFlags, notifies the
 * dialog's listener and submits a consume request for each matching purchase.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.vd;
import com.main.AppActivity;

import app.ads.ResultHelper;
import app.collage.BlurCollageActivity;
import app.collage.ItemDialogCallback;
import app.collage.ItemRemoveCallback;
import app.config.AppFlags;
import app.helper.ActivityLauncher;
import app.util.ImageHolder;
import editor.BaseEditorActivity;
import app.picker.ImagePickerActivity;
import popup.PopupMenu;
import app.prefs.PrefsHelper;
import app.toast.ToastUtils;
import it.sephiroth.android.library.widget.AdapterView;
import billing.ConsumeParams;

import java.util.List;

public final class DispatchingListener implements AdapterView.OnItemClickListener, PopupMenu.OnColumnChangeListener, PurchasesUpdatedListener {
    public final int kind;

    public final Object owner;

    public DispatchingListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(final View view, final int index) {
        switch (this.kind) {
            case 1:
                final BaseEditorActivity photoActivity = (BaseEditorActivity) owner;

                final ImageView selectedView = (ImageView) photoActivity.imageHolder.images.get(index);

                Animation anim = AnimationUtils.loadAnimation(photoActivity.getBaseContext(), R.anim.scale_press);
                selectedView.startAnimation(anim);
                // The default view is never scrolled to; every other tapped view is brought into
                // view through scrollHelper.
                if (!selectedView.equals(photoActivity.defaultView)) {
                    photoActivity.scrollHelper.scrollTo(selectedView);
                }

                ImageHolder imageHolder = photoActivity.imageHolder;
                // Re-tapping the current selection changes nothing. Otherwise the holder's
                // visibility is set by whether the new selection is the default view, and refresh
                // runs last so it sees both the new selection and the new visibility.
                if (imageHolder.selected != selectedView) {
                    imageHolder.setSelected(selectedView);
                    if (selectedView.equals(photoActivity.defaultView)) {
                        photoActivity.imageHolder.setVisible(View.GONE);// ẩn
                    } else {
                        photoActivity.imageHolder.setVisible(View.VISIBLE);// hiện trở lại
                    }
                    photoActivity.imageHolder.refresh();
                }
                break;

            default:
                BlurCollageActivity collageActivity = (BlurCollageActivity) owner;

                final ToolItem toolItem = (ToolItem) collageActivity.toolItems.get(index);
                // A tool of type 9 does nothing, because the whole chain below is the body of this
                // if.
                if (toolItem.type != 9)
                if (toolItem.type == 3) {
                    ResultHelper.rateApp(collageActivity.hostActivity);
                } else if (toolItem.type == 4) {
                    collageActivity.startActivity(new Intent(collageActivity.hostActivity, AppActivity.class));
                } else if (toolItem.type == 5) {

                    // photoPickMode is set before the picker starts with request code 1011.
                    vc0.photoPickMode = 2;

                    ActivityLauncher.startForResult(collageActivity, 1011);
                } else if (toolItem.type == 6) {
                    // Type 6 hands the click to the item's own long-click listener and passes the
                    // item itself.
                    toolItem.listener.onItemLongClick(view, toolItem);
                }
                else {
                    // Type 8 and unlocked items open overlay options at once; returning here has
                    // the same effect as the break below.
                    if (toolItem.type == 8 || toolItem.unlocked) {
                        collageActivity.showOverlayOptions(toolItem);
                        return;
                    } else {
                        // For a locked item, AppFlags.isUnlocked(key) chooses between a PaidDialog
                        // and the shared RewardDialog. setupTrialButton runs after show, once
                        // Dialog.show has run that dialog's onCreate.
                        if (AppFlags.isUnlocked(toolItem.key)) {
                            PaidDialog paidDialog2 = new PaidDialog(collageActivity.hostActivity, toolItem.borders, new ItemRemoveCallback(collageActivity, toolItem));
                            paidDialog2.show();
                            paidDialog2.setupTrialButton(toolItem.key);
                        } else {
                            // One RewardDialog is created lazily and reused. Its listener is
                            // replaced on each tap, so the callback refers to the latest item, and
                            // setItems is likewise called after show.
                            if (collageActivity.optionsDialog == null) {
                                collageActivity.optionsDialog = new RewardDialog(collageActivity.hostActivity);
                            }
                            RewardDialog optionsDialog = collageActivity.optionsDialog;
                            optionsDialog.listener = new ItemDialogCallback(collageActivity, toolItem);
                            optionsDialog.show();
                            collageActivity.optionsDialog.setItems(toolItem.borders);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onColumnsChanged(int columns) {
        ImagePickerActivity hostActivity = (ImagePickerActivity) owner;

        // The grid, its adapter and the title are updated before the count is stored under
        // "ColumnPhoto"; apply writes the preference asynchronously.
        hostActivity.gridView.setNumColumns(columns);
        hostActivity.adapter.notifyDataSetChanged();
        hostActivity.updateTitle();
        SharedPreferences.Editor editor = PrefsHelper.getPrefs(hostActivity.getBaseContext()).edit();
        editor.putInt("ColumnPhoto", columns);
        editor.apply();
    }

    public void handlePurchases(final BillingResult billingResult, List<Purchase> purchases) {
        final BillingDialog billingDialog = (BillingDialog) owner;

        // Purchases are processed only when billingResult.a is 0 and the list is non-null. A value
        // of 7 instead shows the already-purchased toast and marks ads removed without consuming
        // anything, and any other value is ignored.
        if (billingResult.a == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // a raw state of 4 means pending, everything else counts as purchased
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    // The two product checks are separate ifs, so a purchase whose a() contains
                    // both "removead" and "full" runs both blocks.
                    if (purchase.a().contains("removead")) {
                        // vc0.u is read into a local before AppFlags.setAdsRemoved runs, so the
                        // branch below uses the value from before that call. When it is true,
                        // content is also unlocked and onRemoveAdsPurchased fires; otherwise
                        // onFullPurchased fires.
                        boolean u = vc0.u;
                        AppFlags.setAdsRemoved(billingDialog.activity);
                        if (u) {
                            AppFlags.setUnlocked(billingDialog.activity);
                            billingDialog.listener.onRemoveAdsPurchased();
                        } else {
                            billingDialog.listener.onFullPurchased();
                        }
                        billingDialog.showRemoveAdsPurchased();
                        ToastUtils.show(1, 1, billingDialog.activity, "Thank You! Ads Removed.");
                        new ConsumeParams.Builder();
                        // The token comes from the "token" key and falls back to "purchaseToken"
                        // when that key is absent.
                        String token = purchase.c.optString("token",
                                purchase.c.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ConsumeParams params = new ConsumeParams();
                        params.a = token;
                        billingDialog.billingClient.d(params, new vd(0));
                    }
                    if (purchase.a().contains("full")) {
                        AppFlags.setAdsRemoved(billingDialog.activity);
                        AppFlags.setUnlocked(billingDialog.activity);
                        ToastUtils.show(1, 1, billingDialog.activity, "Thank You! All Content Unlocked and Ads Removed.");
                        billingDialog.listener.onRemoveAdsPurchased();
                        billingDialog.showFullPurchased();
                        new ConsumeParams.Builder();
                        String token = purchase.c.optString("token",
                                purchase.c.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ConsumeParams params = new ConsumeParams();
                        params.a = token;
                        billingDialog.billingClient.d(params, new androidx.fragment.app.u0_2());

                    }
                }
            }
        } else if (billingResult.a == 7) {
            ToastUtils.show(1, 1, billingDialog.activity, "Product Already Purchased");
            AppFlags.setAdsRemoved(billingDialog.activity);
        }
    }
}
