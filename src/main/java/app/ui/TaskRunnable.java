/*
 * Bundles several deferred UI jobs into one Runnable, picked by kind, with two untyped arguments
 * that each case casts. Kind 0 loads a note photo from its URL into a collage image, 1 matches a
 * layout's height to a frame, and 2 finishes a grid collage save with an ad, the result screen or
 * an error toast. Kind 3 returns the picked image paths from the picker, 4 stores half of a blur
 * collage's spare height, and any other kind puts a bitmap into the first blur layout item and
 * schedules a filter.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;

import ads.fullscreen.FullScreenAd;
import app.ads.AdGate;
import app.collage.ApplyFilterRunnable;
import app.collage.BlurBitmapTarget;
import app.collage.BlurCollageActivity;
import app.toast.ToastUtils;
import app.config.AppFlags;
import app.helpers.VisibilityUtils;
import app.painting.AdCallbackAdapter;
import app.picker.ImagePickerActivity;
import app.ui2.GridCollageActivity;
import app.work.SaveCallback;

import com.bean.ImageEntry;
import com.bean.Note_Photo;
import com.bean.PanelSlot;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; first and second must have the types that case casts them to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BitmapLoadListener bitmapLoadListener = (BitmapLoadListener) this.first;
                Note_Photo photo = (Note_Photo) this.second;
                bitmapLoadListener.getClass();
                Log.e("AAA", "Load sever 2 : " + photo.getUrl());
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image loads at
                // full size and is then fitted with centerInside.
                Glide.with(bitmapLoadListener.owner.activity.getApplicationContext()).load(photo.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).centerInside().into(bitmapLoadListener.owner.imageView);
                VisibilityUtils.setVisible(bitmapLoadListener.owner.hintView, true);
                VisibilityUtils.setVisible(bitmapLoadListener.owner.labelView, true);
                return;
            case 1:
                FrameLayout frameLayout = (FrameLayout) this.first;
                ((RelativeLayout) this.second).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, frameLayout.getHeight()));
                return;
            case 2:
                GridCollageActivity gridCollageActivity = (GridCollageActivity) this.first;
                Uri uri = (Uri) this.second;
                gridCollageActivity.currentBlur.getSlots();
                Iterator<PanelSlot> it = gridCollageActivity.currentBlur.getSlots().iterator();
                while (it.hasNext()) {
                    // A slot whose view lookup throws a NullPointerException is skipped, so the
                    // other slots still become visible.
                    try {
                        it.next().getView(gridCollageActivity.activity).setVisibility(View.VISIBLE);
                    } catch (NullPointerException unused) {
                    }
                }
                gridCollageActivity.imageHolder.resume();
                // A non-null uri marks a successful save; null takes the failure branch below.
                if (uri != null) {
                    gridCollageActivity.setSavedState(true);
                    if (AppFlags.adsRemoved) {
                        e0_2.openResultScreen(gridCollageActivity.activity, uri.getPath());
                        return;
                    }
                    AdGate adGate = gridCollageActivity.adGate;
                    // A ready ad gets a SaveCallback for the uri before it is shown; if the gate's
                    // ad object is null, nothing further happens.
                    if (adGate != null && adGate.isReady()) {
                        adGate.callback = new SaveCallback(gridCollageActivity, uri);
                        FullScreenAd fullScreenAd = adGate.ad;
                        if (fullScreenAd != null) {
                            fullScreenAd.show(adGate.hostActivity);
                            return;
                        }
                        return;
                    }
                    // When no ad is ready, an AdDialog receives the uri instead.
                    new AdDialog(gridCollageActivity.activity, new AdCallbackAdapter(gridCollageActivity, uri)).show();
                    return;
                }
                gridCollageActivity.setSavedState(false);
                // One of the two failure messages is picked at random, with even odds.
                if (new Random().nextInt(2) == 0) {
                    ToastUtils.showToast(0, 3, gridCollageActivity.getBaseContext(), "Save fail! Please check space storage for saving photo.");
                    return;
                } else {
                    ToastUtils.showToast(0, 3, gridCollageActivity.getBaseContext(), "Save fail! Not enough space storage.");
                    return;
                }
            case 3:
                ImagePickerActivity.PickItemListener pickItemListener = (ImagePickerActivity.PickItemListener) this.first;
                ImageEntry imageEntry = (ImageEntry) this.second;
                ImagePickerActivity imagePickerActivity = pickItemListener.owner;
                // Once the picker is finishing, the entry is not added and no result is set.
                if (imagePickerActivity.isFinishing()) {
                    return;
                }
                ArrayList<ImageEntry> entries = imagePickerActivity.entries;
                // The new entry is appended before the paths are collected, so it becomes the last
                // path.
                entries.add(imageEntry);
                try {
                    int size = entries.size();
                    String[] paths = new String[size];
                    for (int i = 0; i < size; i++) {
                        paths[i] = entries.get(i).path;
                    }
                    // Every collected path is returned under "all_path" with RESULT_OK.
                    imagePickerActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
                    imagePickerActivity.finish();
                    return;
                } catch (IndexOutOfBoundsException unused2) {
                    return;
                }
            case 4:
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.first;
                RelativeLayout relativeLayout = (RelativeLayout) this.second;
                blurCollageActivity.getClass();
                // For example, a 1000 px panel over a 600 px canvas leaves 400, which is stored as
                // 200, half the leftover height.
                int height = relativeLayout.getHeight() - blurCollageActivity.canvasSize;
                blurCollageActivity.extraHeight = height;
                blurCollageActivity.extraHeight = height / 2;
                return;
            default:
                BlurBitmapTarget blurBitmapTarget = (BlurBitmapTarget) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                BlurCollageActivity blurCollageActivity2 = blurBitmapTarget.parentListener.activity;
                // Layout 0 is applied first; the bitmap then goes into the view of item 0 of
                // currentLayout.
                blurCollageActivity2.applyLayoutItem(0, false);
                BlurCollageActivity blurCollageActivity3 = blurBitmapTarget.parentListener.activity;
                blurCollageActivity3.currentLayout.getItems().get(0).findView(blurCollageActivity3.hostActivity).setImageBitmap(bitmap);
                // The filter runs 100 ms later from that view's queue, after the bitmap has been
                // set.
                blurCollageActivity3.currentLayout.getItems().get(0).findView(blurCollageActivity3.hostActivity).postDelayed(new ApplyFilterRunnable(blurBitmapTarget), 100L);
                return;
        }
    }
}
