/*
 * Routes one click to one of four behaviours picked by action, casting target and data to the
 * types that branch expects, so callers must pair them correctly or onClick throws
 * ClassCastException. Action 0 builds billing flow parameters for one product and hands them to
 * the dialog's billing client. Action 1 downloads a wallpaper item, or shares it if it is already
 * saved. Action 2 passes the currently selected image to ImageActionHelper, and any other value
 * opens a saved result image or reports that it was deleted.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.main.ResuitData_Activty;

import app.util.FileUtils;
import app.helper.ImageActionHelper;
import app.util.ImageHolder;
import app.toast.ToastUtils;
import billing.BillingFlowParams;
import billing.ParamsValidator;
import billing.ProductDetails;
import collect.ImmutableSequence;
import collect.SingletonLists;

import java.util.ArrayList;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to default.
     */
    public final int action;
    public final Object target;
    public final Object data;


    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                BillingDialog billingDialog = (BillingDialog) target;
                final ProductDetails productDetails = (ProductDetails) data;

                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.a = productDetails;
                // The offer token is copied only when productDetails.a() and its b are both
                // non-null; otherwise paramsBuilder.b stays unset, and the second check below
                // rejects that whenever paramsBuilder.a.i is non-null.
                if (productDetails.a() != null) {
                    String offerToken = productDetails.a().b;
                    if (offerToken != null) {
                        paramsBuilder.b = offerToken;
                    }
                }
                com.google.android.gms.internal.play_billing.k_2.c(paramsBuilder.a,
                        "ProductDetails is required for constructing ProductDetailsParams.");
                if (paramsBuilder.a.i != null) {
                    com.google.android.gms.internal.play_billing.k_2.c(paramsBuilder.b,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // The list always holds exactly the one ProductDetailsParams built above when
                // ParamsValidator visits each entry.
                ImmutableSequence detailsSequence = SingletonLists.of(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                ArrayList list = new ArrayList<>(detailsSequence);
                boolean hasProducts = !list.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                list.forEach(new ParamsValidator());
                BillingFlowParams flowParams = new BillingFlowParams();
                // True only when the first entry's product JSON has a non-empty packageName;
                // optString yields an empty string for a missing key, which gives false.
                flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) list.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                updateParams.a = null;
                updateParams.c = 0;
                updateParams.b = null;
                flowParams.d = updateParams;
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                // Field e is filled from the list through p0_2.u after the other fields are set,
                // and only then is flowParams passed with the dialog's activity to
                // billingClient.f.
                flowParams.e = com.google.android.gms.internal.play_billing.p0_2.u(list);

                billingDialog.billingClient.f(billingDialog.activity, flowParams);

                break;
            case 1:
                WallpaperDialog downloadDialog = (WallpaperDialog) target;
                String itemName = (String) data;
                // The save folder and fileName are joined with no separator added, so the folder
                // string must already end with one for the existence check to find the file. A
                // missing file leads to download(itemName, 2), while an existing one goes straight
                // to share.
                if (!FileUtils.exists(vc0.saveFolder(downloadDialog.activity) + downloadDialog.fileName)) {
                    downloadDialog.download(itemName, 2);
                } else {
                    downloadDialog.share();
                }
                break;
            case 2:
                ImageHolder imageHolder = (ImageHolder) target;
                Activity activity = (Activity) data;
                ImageView selected = imageHolder.selected;
                // Nothing happens when no image is selected.
                if (selected != null) {
                    ImageActionHelper.handle(activity, selected);
                }
                break;
            default:
                ResuitData_Activty resultActivity = (ResuitData_Activty) target;

                Uri uri = (Uri) data;

                // The img_deleted view works as the deleted marker: while it is VISIBLE only a
                // FileDeleted toast appears, and otherwise the image at uri opens in a
                // PhotoViewDialog.
                if (resultActivity.findViewById(R.id.img_deleted).getVisibility() != View.VISIBLE) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(resultActivity, uri);
                    photoViewDialog.show();
                } else {
                    ToastUtils.show(0, 3, resultActivity.getBaseContext(), resultActivity.getString(R.string.FileDeleted));
                }
                break;
        }
    }

    public ActionClickListener4(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

}
