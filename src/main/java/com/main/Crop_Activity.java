/*
 * Crop screen: loads the image named by the intent's data URI into a crop view and offers a free
 * mode, a custom mode and four fixed aspect ratios through rows of toggles. Each row is kept in
 * ratioLayouts so its listener can reach the other rows; rotate and back go through shared click
 * dispatchers with code 8. Saving shows a loading dialog and crops to a JPEG in the storage root,
 * named by the intent extra or temp, reporting through result and error callbacks.
 */
package com.main;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.vc0;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;

import app.ui.ClickDispatcher;
import app.ui.LoadingDialog;
import app.ui.MultiClickListener;
import app.ui2.CropErrorCallback;
import app.ui2.CropRatioCheckListener;
import app.ui2.CropResultCallback;
import app.ui2.CropRotateTarget;
import app.ui2.CropToggleListener;

public class Crop_Activity extends Activity {
    public static int cropMode;
    public CropImageView cropView;
    public final ArrayList<RelativeLayout> ratioLayouts = new ArrayList<>();
    public float rotation;
    public LoadingDialog progressDialog;
    public String outputName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        outputName = getIntent().getStringExtra("KEY_NAMEFILE_OUPUT_CROP");
        cropView = (CropImageView) findViewById(R.id.cropImageView);
        addMode(R.id.layoutFree, CropImageView.CropMode.FREE);
        addMode(R.id.layoutSquare, CropImageView.CropMode.CUSTOM);
        addRatio(R.id.layout34, 3, 4);
        addRatio(R.id.layout43, 4, 3);
        addRatio(R.id.layout916, 9, 16);
        addRatio(R.id.layout169, 16, 9);
        findViewById(R.id.btnRotate).setOnClickListener(new ClickDispatcher(8, this));
        findViewById(R.id.btnBack).setOnClickListener(new MultiClickListener(8, this));
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        Uri uri = getIntent().getData();
        // Glide loads straight into the crop view, and CropRotateTarget receives the load result.
        Glide.with(this).load(uri).listener(new CropRotateTarget(this)).into(cropView);
    }

    /**
     * Each row must hold a ToggleButton at child 0 and a second view at child 1, which starts
     * disabled; any other layout throws ClassCastException or NullPointerException.
     */
    private RelativeLayout addLayout(int id) {
        RelativeLayout layout = (RelativeLayout) findViewById(id);
        ratioLayouts.add(layout);
        layout.getChildAt(1).setEnabled(false);
        return layout;
    }

    private void addMode(int id, CropImageView.CropMode mode) {
        RelativeLayout layout = addLayout(id);
        ((ToggleButton) layout.getChildAt(0)).setOnCheckedChangeListener(new CropToggleListener(this, layout, id, mode));
    }

    /**
     * x and y are the width and height of the ratio, so 9 and 16 give a tall 9:16 box.
     */
    private void addRatio(int id, int x, int y) {
        RelativeLayout layout = addLayout(id);
        ((ToggleButton) layout.getChildAt(0)).setOnCheckedChangeListener(new CropRatioCheckListener(this, layout, id, x, y));
    }

    public void save() {
        // The dialog is kept in a field, so code outside this method can reach it after save
        // returns.
        progressDialog = new LoadingDialog(this, false);
        progressDialog.show();
        // Without the extra the file is temp.jpg, so repeated crops overwrite each other.
        String name = outputName != null ? outputName : "temp";
        // A name of photo gives photo.jpg directly under the external storage directory.
        Uri saveUri = Uri.fromFile(new File(vc0.storageRoot() + name + ".jpg"));
        CropErrorCallback callback = new CropErrorCallback(this);
        // The result callback wraps the same error callback passed beside it.
        cropView.startCrop(saveUri, callback, new CropResultCallback(callback));
    }
}
