/*
 * Tool-item listener for the blur radius. A tap picks a random radius and re-blurs sourceBitmap
 * into a BlurBitmapTarget. A long press opens a seek bar dialog whose SeekBarListener applies the
 * chosen radius instead. Both paths read and write the activity's shared blurRadius and load from
 * its sourceBitmap.
 */
package app.collage;

import android.view.View;

import app.ui.SeekBarDialog;

import com.bean.ToolItem;
import com.bumptech.glide.Glide;


import java.util.Random;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transform.BlurTransformation;

public final class BlurRadiusItemListener implements ToolItem.FrameItemListener {

    public final BlurCollageActivity activity;

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // nextInt(15) yields 0..14, so the radius falls in 10..24; for example, a draw of 7 gives
        // 17.
        int randomValue = new Random().nextInt(15) + 10;
        BlurCollageActivity collageActivity = activity;
        // When the random value equals the current radius, no request is made and the image stays
        // as it is.
        if (collageActivity.blurRadius != randomValue) {
            // Set before the request is built, because BlurTransformation reads blurRadius.
            collageActivity.blurRadius = randomValue;
            // Unlike the first blur in BitmapLoadTarget, this request applies no centerCrop.
            Glide.with(collageActivity.getApplicationContext())
                    .asBitmap().load(collageActivity.sourceBitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transform(new BlurTransformation(collageActivity.getBaseContext(), collageActivity.blurRadius))
                    .into(new BlurBitmapTarget(this));
        }
    }

    public BlurRadiusItemListener(BlurCollageActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        final BlurCollageActivity collageActivity = this.activity;

        // The dialog opens at the current blurRadius with 0 and 25 passed as its bounds. The value
        // the user settles on is handled by SeekBarListener, not here.
        new SeekBarDialog(
                this.activity.hostActivity,
                collageActivity.blurRadius,
                0, 25, new BlurDismissCallback(),
                new SeekBarListener(this)).show();
    }
}
