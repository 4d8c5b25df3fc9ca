/*
 * Seek bar listener for the blur dialog opened by BlurRadiusItemListener. Only c acts: it reads
 * the bar's current value and, when it differs from blurRadius, stores it and re-blurs
 * sourceBitmap into a SeekBarBitmapTarget. Callbacks a and b do nothing.
 */
package app.collage;

import com.bumptech.glide.Glide;
import com.rubberpicker.RubberSeekBar;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transform.BlurTransformation;

public final class SeekBarListener implements RubberSeekBar.a_2 {
    public final BlurRadiusItemListener owner;

    @Override
    public void a() {

    }

    @Override
    public void b(RubberSeekBar rubberSeekBar, int progress) {

    }

    @Override
    public final void c(RubberSeekBar rubberSeekBar) {
        BlurCollageActivity collageActivity = owner.activity;
        int value = rubberSeekBar.getCurrentValue();
        // Reblurs only when the value differs from the current radius. blurRadius is set first
        // because BlurTransformation reads it.
        if (collageActivity.blurRadius != value) {
            collageActivity.blurRadius = rubberSeekBar.getCurrentValue();
            // Like the tap path in BlurRadiusItemListener, this request applies no centerCrop,
            // unlike the first blur in BitmapLoadTarget.
            Glide.with(collageActivity.getApplicationContext())
                    .asBitmap().load(collageActivity.sourceBitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transform(new BlurTransformation(collageActivity.getBaseContext(), collageActivity.blurRadius))
                    .into(new SeekBarBitmapTarget(this));

        }
    }

    public SeekBarListener(BlurRadiusItemListener owner){
        this.owner = owner;

    }
}
