/*
 * Runs one deferred UI step chosen by action, casting target and data to that branch's types.
 * Action 0 shows a percent text in a LoadingDialog, and action 1 starts a Glide bitmap load of a
 * Note_Photo for an editor image callback. Any other value finishes a collage save for the Uri in
 * data. The save branch restores the collage slots, then either reports failure or routes the
 * result by premium status, ad readiness and whether the activity returns a result or opens the
 * result screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_Photo;
import com.bean.PanelSlot;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import ads.fullscreen.FullScreenAd;
import app.adcallback.FinishAfterAdCallback;
import app.adcallback.ShareAfterAdCallback;
import app.ads.AdGate;
import app.collage.BlurCollageActivity;
import app.collage.PathShareCallback;
import app.config.AppFlags;
import app.util.ActivityUtils;
import app.ui2.ActivityResultHandler;
import editor.BaseEditorActivity;
import app.ui2.BitmapLoadTarget;
import app.ui2.BitmapTarget;
import app.toast.ToastUtils;

public final class UiTaskRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object data;


    @Override
    public void run() {

        switch (action) {
            case 0:
                LoadingDialog loadingDialog = (LoadingDialog) target;
                String percentText = (String) data;
                loadingDialog.percentView.setText(percentText);
                break;
            case 1:
                BaseEditorActivity.ImageCallback imageLoadCallback = (BaseEditorActivity.ImageCallback) target;
                Note_Photo photo = (Note_Photo) data;
                Log.e("AAA", "Load sever 2 : " + photo.getLabel());
                RequestManager requestManager = Glide.with(imageLoadCallback.activity.getApplicationContext());

                // Integer.MIN_VALUE asks Glide for the original size; the same callback goes to
                // both the request listener and the BitmapTarget that receives the bitmap.
                RequestBuilder<Bitmap> request = requestManager.asBitmap().load(photo.getSource()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH).listener(new BitmapLoadTarget(imageLoadCallback));
                request.into(new BitmapTarget(imageLoadCallback));
                break;
            default:
                BlurCollageActivity collageActivity = (BlurCollageActivity) target;
                Uri uri = (Uri) data;

                collageActivity.currentLayout.getSlots();

                // A slot whose getView throws NullPointerException is skipped, so the remaining
                // slots still become visible.
                for (PanelSlot slot : collageActivity.currentLayout.getSlots()) {
                    try {
                        slot.getView(collageActivity.hostActivity).setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                    }
                }
                collageActivity.layerSelector.resume();
                if (uri != null) {
                    collageActivity.setSaved(true);
                    AdGate adGate;
                    AdGate.Listener adCallback;
                    // useActivityResult picks the outcome: true returns the path under "newpath"
                    // and finishes the activity, while false opens the result screen or goes
                    // through the share callbacks.
                    if (collageActivity.useActivityResult) {

                        // Premium users skip ads entirely; this path also dismisses the loading
                        // dialog before finishing.
                        if (AppFlags.premium) {
                            ActivityUtils.dismiss(collageActivity.loadingDialog);
                            collageActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
                            collageActivity.finish();
                            // Each early return sets captionView visible itself, because the call
                            // after the if/else below is never reached on these paths.
                            e0_2.setVisibility(collageActivity.captionView, View.VISIBLE);
                            return;
                        }
                        // With no gate or no ready ad, an AdDialog is shown with an
                        // ActivityResultHandler for the same uri.
                        if (collageActivity.adGate == null || !collageActivity.adGate.isReady()) {
                            AdDialog adDialog = new AdDialog(collageActivity.hostActivity, new ActivityResultHandler(collageActivity, uri));
                            adDialog.show();
                            e0_2.setVisibility(collageActivity.captionView, View.VISIBLE);
                            return;
                        }
                        adGate = collageActivity.adGate;
                        adCallback = new FinishAfterAdCallback(collageActivity, uri);

                    } else {
                        if (AppFlags.premium) {
                            e0_2.openResultScreen(collageActivity.hostActivity, uri.getPath());
                            e0_2.setVisibility(collageActivity.captionView, View.VISIBLE);
                            return;
                        }
                        if (collageActivity.adGate == null || !collageActivity.adGate.isReady()) {
                            AdDialog adDialog = new AdDialog(collageActivity.hostActivity, new PathShareCallback(collageActivity, uri));
                            adDialog.show();
                            e0_2.setVisibility(collageActivity.captionView, View.VISIBLE);
                            return;
                        }
                        adGate = collageActivity.adGate;
                        adCallback = new ShareAfterAdCallback(collageActivity, uri);
                    }
                    // The callback is stored on adGate before the ad is shown; if adGate.ad is
                    // null, nothing is shown and the callback simply stays assigned.
                    adGate.callback = adCallback;
                    FullScreenAd ad = adGate.ad;
                    if (ad != null) {
                        ad.show(adGate.hostActivity);
                    }
                } else {
                    // With a null uri, the activity is marked unsaved and a savefail toast
                    // appears.
                    collageActivity.setSaved(false);
                    ToastUtils.show(0, 3, collageActivity.getBaseContext(), collageActivity.getString(R.string.savefail));
                }
                e0_2.setVisibility(collageActivity.captionView, View.VISIBLE);
                break;
        }
    }

    public UiTaskRunnable(int action, Object target, Object para) {
        super();
        this.action = action;
        this.target = target;
        this.data = para;
    }

}
