package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bean.Note_Photo;

import engine.LoadError;
import request.ImageLoadListener;

/**
 * Load listener for one Note_Photo. A failure is passed to TaskRunnable kind 0, posted to the main
 * looper whatever thread reported it.
 */
public final class BitmapLoadListener implements ImageLoadListener<Bitmap> {
    public final Note_Photo photo;
    public final CollageActivity owner;

    @Override
    public final void onLoadFailed(LoadError e) {

        (new Handler(Looper.getMainLooper())).post(new TaskRunnable(0, this, this.photo));
    }

    @Override
    public final void onResourceLoaded(Object obj) {
        Bitmap resource = (Bitmap)obj;

    }

    public BitmapLoadListener(CollageActivity owner, Note_Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }
}
