/*
 * Turns raw camera bytes into a bitmap, mirrors it when the front camera is in use, and posts a
 * kind 1 PhotoTask that puts the picture into the editor. The one-element bitmaps array is shared
 * with that task and carries the result across.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;

import com.google.android.cameraview.CameraView;

public final class BitmapDecodeTask implements Runnable {
    public final BaseEditorActivity.CameraCallback holder;
    public final Bitmap[] bitmaps;
    public final byte[] data;
    public final Handler handler;

    @Override
    public final void run() {
        BaseEditorActivity.CameraCallback cameraCallback = this.holder;
        byte[] bytes = this.data;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Bitmap[] bitmapArray = this.bitmaps;
        // Slot 0 of the shared array holds the current bitmap, and PhotoTask reads it from there
        // later.
        bitmapArray[0] = bitmap;
        // Mirror the picture horizontally for the front camera
        if (cameraCallback.activity.cameraView.getFacing() == CameraView.FACING_FRONT) {
            Bitmap source = bitmapArray[0];
            Matrix matrix = new Matrix();
            // preScale(-1, 1) flips the x axis, and createBitmap applies it with filtering. The
            // mirrored copy replaces slot 0.
            matrix.preScale(-1.0f, 1.0f);
            bitmapArray[0] = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        // Posting hands the view work to the thread of the handler's looper instead of doing it
        // here.
        this.handler.post(new PhotoTask(1, cameraCallback, bitmapArray));
    }

    public BitmapDecodeTask(BaseEditorActivity.CameraCallback cameraCallback, Bitmap[] bitmaps, byte[] data, Handler handler) {
        this.holder = cameraCallback;
        this.bitmaps = bitmaps;
        this.data = data;
        this.handler = handler;
    }
}
