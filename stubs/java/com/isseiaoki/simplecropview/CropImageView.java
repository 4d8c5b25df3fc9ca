// Stand-in for SimpleCropView's CropImageView (IsseiAoki): shows an image with a crop frame, rotates the
// image in steps of 90 degrees, and crops and saves it as JPEG.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.crop.ErrorListener;
import app.crop.SaveListener;

public class CropImageView extends ImageView {
    private static final int[] ROTATIONS = {90, 180, 270, -90, -180, -270};

    /** Crop mode. */
    public CropMode cropMode = CropMode.FREE;
    /** Width and height of the CUSTOM ratio. */
    public PointF customRatio = new PointF(1f, 1f);
    /** Frame animation duration in milliseconds. */
    public int animationDurationMillis = 100;

    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private float lastX;
    private float lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        overlayPaint.setColor(0xBB000000);
        bitmap = toBitmap(getDrawable());
        recalculateFrameRect(0);
    }

    /** The crop modes the app uses. */
    public enum CropMode {
        /**
         * Only FREE and CUSTOM exist in this stub, while SimpleCropView's CropMode also offers
         * fixed ratios, square, circle and other modes.
         */
        FREE, CUSTOM
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (frame != null) {
            bitmap = toBitmap(drawable);
            recalculateFrameRect(0);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return result;
    }

    /** Recalculates the crop frame for the current mode. */
    public void recalculateFrameRect(int durationMillis) {
        // durationMillis is ignored here, so the frame changes at once; SimpleCropView can animate
        // the frame to its new place over that duration.
        if (bitmap == null) {
            frame.setEmpty();
            invalidate();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (cropMode == CropMode.CUSTOM && customRatio != null && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            float fw = w;
            float fh = w / ratio;
            if (fh > h) {
                fh = h;
                fw = h * ratio;
            }
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        } else {
            frame.set(0, 0, w, h);
        }
        invalidate();
    }

    /** Rotates the image: 1 = 90, 2 = 180, 3 = 270, 4 = -90, 5 = -180, 6 = -270 degrees. */
    public void rotateImage(int rotation, int durationMillis) {
        // Here rotation is an int index into ROTATIONS and durationMillis is ignored, unlike
        // SimpleCropView, which takes a RotateDegrees value and can animate the turn.
        if (bitmap == null || rotation < 1 || rotation > ROTATIONS.length) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(ROTATIONS[rotation - 1]);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(rotated);
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int right = Math.min(bitmap.getWidth(), Math.round(frame.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(frame.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public void startCrop(final Uri saveUri, final ErrorListener cropCallback, final SaveListener saveCallback) {
        new Thread(() -> {
            final Bitmap cropped;
            try {
                // cropCallback only hears of failures in this stub; SimpleCropView's crop callback
                // also receives the cropped bitmap on success.
                cropped = getCroppedBitmap();
                if (cropped == null) {
                    throw new IllegalStateException("Image is null.");
                }
            } catch (final RuntimeException e) {
                mainHandler.post(() -> cropCallback.onError(e));
                return;
            }
            try (OutputStream out = open(saveUri)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("Failed to compress the image.");
                }
            } catch (final IOException | RuntimeException e) {
                mainHandler.post(() -> saveCallback.onError(e));
                return;
            }
            mainHandler.post(() -> saveCallback.onSaved(saveUri));
        }, "crop").start();
    }

    private OutputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    private Matrix imageToView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || frame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        Matrix toImage = new Matrix();
        imageToView().invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float corner = Math.min(frame.width(), frame.height()) / 5;
                // Only the bottom-right corner resizes, and only in FREE mode, so a CUSTOM frame
                // can just be moved; SimpleCropView resizes from every corner and keeps the ratio
                // in ratio modes.
                resizing = cropMode == CropMode.FREE && Math.hypot(point[0] - frame.right, point[1] - frame.bottom) < corner;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = point[0] - lastX;
                float dy = point[1] - lastY;
                if (resizing) {
                    frame.right = Math.max(frame.left + 1, Math.min(bitmap.getWidth(), frame.right + dx));
                    frame.bottom = Math.max(frame.top + 1, Math.min(bitmap.getHeight(), frame.bottom + dy));
                } else {
                    dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
                    dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
                    frame.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        RectF shown = new RectF(frame);
        imageToView().mapRect(shown);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(shown, framePaint);
    }
}
