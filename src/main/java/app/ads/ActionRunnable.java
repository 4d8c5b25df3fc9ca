package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;

import app.collage.BlurCollageActivity;
import app.collage.DialogImageTarget;
import app.collage.DialogPhotoTarget;
import transform.BlurTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.ui.FontPickerDialog;
import app.ui.RefreshTask;

import com.atsdev.babyphotomontage.R;
import com.main.GalleryActivity2;

import io.objectbox.BoxStore;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object parameter;

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                AdsCache.AdsCallback callback = (AdsCache.AdsCallback) this.parameter;
                if (AdsCache.cachedAds != null) {
                    callback.onAdsLoaded();
                }
                break;
            }
            case 1: {
                FontPickerDialog dialog = ((RefreshTask) this.parameter).owner;
                RelativeLayout progressPanel = (RelativeLayout) dialog.findViewById(R.id.rl_Progress);
                progressPanel.setVisibility(View.GONE);
                e0_2.setVisibility(dialog.gridView, View.VISIBLE);
                break;
            }
            case 2: {
                GalleryActivity2 activity = ((GalleryActivity2.DeleteCallback) this.parameter).outer;
                if (!activity.isFinishing() && activity.photoNames.size() == 0) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                BoxStore.r((String) this.parameter, true);
                BoxStore.C = null;
                break;
            }
            default: {
                DialogImageTarget target = (DialogImageTarget) this.parameter;
                BlurCollageActivity activity = target.owner;
                Log.e("AAA", "Load sever 2 : " + activity.currentOverlay.getImageUrl());
                Glide.with(activity.getApplicationContext()).load(activity.currentOverlay.getImageUrl())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.HIGH)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(activity.mainPanel.getWidth(), activity.mainPanel.getHeight(), activity.overlayBlurLevel)))
                        .listener(new DialogPhotoTarget(target))
                        .into(activity.overlayView);
                break;
            }
        }
    }

    public ActionRunnable(int action, Object parameter) {
        this.action = action;
        this.parameter = parameter;
    }
}
