package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.collage.BlurCollageActivity;
import app.util.ActivityUtils;

/**
 * kind 1 hands the PaintDialog drawing to its listener; any other kind saves the blur collage.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                PaintDialog dialog = (PaintDialog) this.target;
                View drawView = dialog.drawView;
                if (dialog.listener != null && drawView.getWidth() > 0 && drawView.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
                    drawView.draw(new Canvas(bitmap));
                    dialog.listener.onSave(bitmap);
                }
                ActivityUtils.dismiss(dialog);
                return;
            }
            default:
                ((BlurCollageActivity) this.target).saveCollage();
        }
    }
}
