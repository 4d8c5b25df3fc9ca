/*
 * A dialog that previews a bitmap framed by a solid border, with the colour and width read from
 * saved preferences. onCreate builds the framed preview and then wires the colour swatch, width
 * seek bar, OK button and cancel button to listeners that receive this dialog. Cancel goes through
 * ActionClickListener5 kind 2, which closes the dialog. The only constructor sets rotate to false.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.util.ActivityUtils;
import helpers.BottomBarHelper;
import app.painting.DialogClickListener;
import app.painting.MenuClickListener;

public final class PicBorderDialog extends Dialog{

    public interface OnBorderChosenListener
    {
        void onBitmapReady(Bitmap bitmap);
    }
    public final Activity activity;
    public final OnBorderChosenListener listener;
    public final boolean rotate;
    public ScaleImageView previewView;
    public Bitmap bitmap;

    /**
     * Opaque white in ARGB, used when no colour has been saved.
     */
    public int borderColor = 0xffffffff;
    /**
     * Border width in pixels on each side. It also sets the seek bar's starting position.
     */
    public int borderSize = 25;
    public BottomBarHelper prefs;
    public PicBorderDialog(Activity activity, Bitmap bitmap, OnBorderChosenListener listener) {

        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.bitmap = bitmap;
        this.rotate = false;
        this.listener = listener;
    }
    @Override public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picimgborder);
        ActivityUtils.setupWindow(this);

        prefs = new BottomBarHelper(activity);
        // Saved values replace the defaults, and the defaults stay when a key is missing.
        borderColor= prefs.getInt("KEY_BORDERPic_COLOR", borderColor);
        borderSize = prefs.getInt("KEY_BORDERPic_SIZE", borderSize);

        previewView = findViewById(R.id.img);
        SeekBar seekBar = findViewById(R.id.seekBar1);
        TextView colorView = findViewById(R.id.textView1);
        FitButton btnOk = findViewById(R.id.dialog_positive);
        FitButton btnCancel = findViewById(R.id.dialog_negative);

        // A -90 degree rotation replaces bitmap only when rotate is set. On OutOfMemoryError, the
        // unrotated bitmap is kept.
        if(rotate)
        {
            try
            {
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != null)
                    bitmap = rotated;
            }
            catch (OutOfMemoryError e)
            {
                e.printStackTrace();
            }

        }
        //create new bitmap with borderSize + bitmapSize
        Bitmap framed = Bitmap.createBitmap(bitmap.getWidth()+2*borderSize,bitmap.getHeight()+2*borderSize, bitmap.getConfig());
        // For a 400x300 bitmap with a border of 25, the frame is 450x350. The canvas fills it with
        // the border colour and then draws the bitmap offset by 25 on both axes, so 25 px of
        // colour shows on every side.
        Canvas canvas = new Canvas(framed);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(bitmap,borderSize,borderSize,null);

        previewView.setImageBitmap(framed);
        // The progress is set before the listener is attached, so this first value does not reach
        // BorderSeekListener.
        seekBar.setProgress(borderSize);
        colorView.setBackgroundColor(borderColor);

        colorView.setOnClickListener(new DialogClickListener(1, this, colorView));
        seekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        btnOk.setOnClickListener(new MenuClickListener(5, this));
        // Cancel only closes the dialog, and the listener receives nothing.
        btnCancel.setOnClickListener(new ActionClickListener5(2, this));

        AdsBanner adView = findViewById(R.id.bannerView);
        adView.load();

        setCanceledOnTouchOutside(true);



    }
}
