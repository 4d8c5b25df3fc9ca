/*
 * Result screen for a saved image. It reads the file path from the first entry of the "frame"
 * extra, shows a preview, and offers share, "Set as", gallery, home and back actions, plus a
 * banner ad unless ads are removed. Every action uses the path field set in onCreate. Share and
 * "Set as" check again that the file still exists before they build a FileProvider content URI
 * from it.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;

import java.io.File;

import app.config.AppFlags;
import app.toast.ToastUtils;
import app.ui.ActionClickListener4;
import app.ui.ClickDispatcher2;
import app.ui2.BannerAdListener;

public class ResuitData_Activty extends Activity {
    public static int state;
    public String path;
    public AdsBanner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        String[] frame = getIntent().getStringArrayExtra("frame");
        // Only the first entry of the array is used. A missing or empty array leaves path null,
        // which the checks below and in the click handlers treat the same as a deleted file.
        path = frame != null && frame.length > 0 ? frame[0] : null;
        ImageView img = (ImageView) findViewById(R.id.img);
        File file = path != null ? new File(path) : null;
        if (file != null && file.exists()) {
            Glide.with(this).load(file).into(img);
            img.setOnClickListener(new ActionClickListener4(5, this, Uri.fromFile(file)));
        } else {
            // With no readable file, the image view stays empty and the deleted notice is shown in
            // its place.
            findViewById(R.id.img_deleted).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btnRate).setOnClickListener(new ClickDispatcher2(4, this));
        banner = (AdsBanner) findViewById(R.id.bannerView);
        // When adsRemoved is set, the ad panel and its heading are hidden and no ad is requested.
        if (AppFlags.adsRemoved) {
            findViewById(R.id.bannerPanel).setVisibility(View.GONE);
            findViewById(R.id.tvwRecomandforyou).setVisibility(View.GONE);
        } else {
            banner.setReadyListener(new BannerAdListener(this, this, (TextView) findViewById(R.id.tvwAdStatus), banner));
            banner.loadAd();
        }
    }

    public Uri getShareUri() {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared with a path that covers this file. new File(null) throws, so callers check path
        // first.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
    }

    public void onShareClick(View v) {
        // Checked again on each click because the file may have been removed since onCreate.
        if (path == null || !new File(path).exists()) {
            ToastUtils.show(0, 3, getBaseContext(), getString(R.string.FileDeleted));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, getShareUri());
        // Gives the receiving app temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.Share)));
    }

    public void onWallpaperClick(View v) {
        if (path == null || !new File(path).exists()) {
            ToastUtils.show(0, 3, getBaseContext(), getString(R.string.FileDeleted));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getShareUri(), "image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        startActivity(Intent.createChooser(intent, "Set as:"));
    }

    public void onGalleryClick(View v) {
        startActivity(new Intent(this, GalleryActivity.class));
    }

    public void onHomeClick(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity in the task and
        // closes the activities above it, instead of stacking a new one; finish then also removes
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity goes away; the null check covers a layout in
        // which no banner view was found.
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }
}
