/*
 * Drives the start screen. onCreate applies the saved language, shows a timed loading dialog and
 * queues the consent request. When allowed, it initializes ads, then records screen metrics and
 * wires the buttons. Each start button launches a picker with its own request code, and
 * onActivityResult routes the returned paths or URIs to the next screen: frames, crop, grid, blur
 * or the external editor. photoUri is shared between results and keeps its last value when a
 * result has no data. temp.jpg in the storage root is deleted in onDestroy.
 */
package com.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.e0_2;

import menu.MenuCallback;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vc0;
import com.view.ScaleImageView;

import app.ads.ResultHelper;
import app.ui.ActionCallbacks;
import app.ui.ButtonClickListener2;
import app.ui.ExitDialog;
import app.ui.LoadingDialog;
import ui.ResultCallback;
import app.ui.RewardDialog;
import app.ui.ViewClickListener;
import app.ui2.WallpaperActivity;

import compat.PermissionUtils;

import app.config.AppFlags;

import app.util.FileUtils;
import helpers.ThemeHelper;
import util.PermissionHelper;
import util.PhotoPickerLauncher;
import util.MenuDialogHelper;

import app.prefs.PrefsHelper;

import app.toast.ToastUtils;

import adconsent.ConsentParams;

import adinit.AdsInitializer;
import adinit.AdsListener;
import adinit.ScreenInfo;

import consent.ConsentManager;
import consent.ConsentInfo;
import consent.ConsentRequest;
import consent.ConsentRequester;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity {

	/**
	 * Set by results 305, 170 and 180. Results 305 and 170 also read it when the new result
	 * carries no data, so the previous value is used then.
	 */
	public Uri photoUri;

	/**
	 * Created on the first wallpaper click and reused; its listener is replaced on each click.
	 */
	public RewardDialog wallpaperDialog;

	/**
	 * Created on the first back press and reused afterwards.
	 */
	public ExitDialog exitDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get language app
		SharedPreferences settings = PrefsHelper.get(this);
		// A saved language takes precedence; without one, the device language is used. Only "pt"
		// gets a region: a saved "pt" gives pt_BR, while "fr" gives plain fr.
		String lang = settings.getString("KEY_LANGUAGE", Locale.getDefault()
				.getLanguage());
		Locale myLocale = lang.equals("pt") ? new Locale(lang, "BR")
				: new Locale(lang);
		Locale.setDefault(myLocale);
		// A new Configuration holding only the locale is pushed into the resources before
		// setContentView, so the layout inflates with the chosen language.
		Configuration config = new Configuration();
		config.locale = myLocale;
		getResources().updateConfiguration(config, null);

		// set content layout
		ThemeHelper.init(this);
		ThemeHelper.setStatusBarColor(this, "#95522e");
		setContentView(R.layout.activity_main);

		// set event and UI
		ThemeHelper.apply(this);
		LoadingDialog dialog = new LoadingDialog(this, true);
		// The duration is set before show().
		dialog.durationMs = 2000;
		dialog.show();
		AppFlags.load(this);

		// ad
		final ActionCallbacks adCallbacks = new ActionCallbacks(this);
		AppFlags.load(this);
		// The flag is also handed to the AdsInitializer. Below, getAndSet(true) lets this method
		// call MobileAds.initialize only if the flag was still false, and sets it in the same
		// step.
		final AtomicBoolean isAdsInit = new AtomicBoolean(false);

		// consent info
		ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
		paramsBuilder.underAgeOfConsent = false;
		ConsentParams params = new ConsentParams(paramsBuilder);
		ConsentInfo consentInfo = ConsentManager.of(getBaseContext()).consentInfo();
		AdsInitializer initializer = new AdsInitializer(this, adCallbacks,
				consentInfo, isAdsInit);
		u0_2 failureListener = new u0_2();
		// requested is set under consentInfo.lock before the request is queued, so it is already
		// true when the request runs on the requester's executor.
		synchronized (consentInfo.lock) {
			consentInfo.requested = true;
		}
		ConsentRequester requester = consentInfo.requester;
		ConsentRequest request = new ConsentRequest(requester, this, params,
				initializer, failureListener);
		requester.executor.execute(request);

		// skipped when the ads were already initialized
		setup: {
			// When ads may be requested but the flag was already true, break leaves the whole
			// block, so screen metrics and FileUtils.setup are skipped as well. When ads may not
			// be requested, only MobileAds.initialize is skipped.
			if (consentInfo.canRequestAds()) {
				if (isAdsInit.getAndSet(true)) {
					break setup;
				}

				MobileAds.initialize(this, new AdsListener(adCallbacks));
			}

			// get screen size info
			try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay()
						.getMetrics(displaymetrics);
				ScreenInfo.width = displaymetrics.widthPixels;
				ScreenInfo.height = displaymetrics.heightPixels;
				ScreenInfo.density = displaymetrics.density;
				// The ratio is computed only when both sides are nonzero, which avoids division by
				// zero. For example, 1080 x 2340 gives 2340 / 1080 = 2.1667. Otherwise aspectRatio
				// keeps its previous value.
				if (ScreenInfo.width != 0 && ScreenInfo.height != 0) {
					ScreenInfo.aspectRatio = ((float) ScreenInfo.height)
							/ ((float) ScreenInfo.width);
				}
			} catch (Exception e) {

			}

			// Runs even if reading the metrics threw, since the catch above swallows the
			// exception.
			FileUtils.setup(this);
		}

		// ads
		updateAdButtons();

		ResultHelper.load(this, new ResultCallback(this));

		// btn
		Button btnRemoveAd = (Button) findViewById(R.id.btnRemoveAd);
		if (btnRemoveAd != null) {
			btnRemoveAd
					.setOnClickListener(new ButtonClickListener2(6, this));
		}
		final ScaleImageView logo = (ScaleImageView) findViewById(R.id.logo1);
		logo.setOnClickListener(new ViewClickListener(4, this,
				logo));
	}

	@Override
	public void onResume() {
		super.onResume();
		updateAdButtons();
		PermissionHelper.update(this, null);

		// check permission
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// Below API 23 storage permission needs no runtime request, so access counts as
			// granted. When it is not granted on newer versions, nothing is requested here.
			PermissionHelper.onGranted(this);
		} else {
			// From API 33 the media-images permission replaces external-storage read; onStartClick
			// uses the same choice.
			String permission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					? Manifest.permission.READ_MEDIA_IMAGES
					: Manifest.permission.READ_EXTERNAL_STORAGE;
			if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
				PermissionHelper.onGranted(this);
			}
		}
	}

	public static final int defaultRequestCode = 0;

	public void startPhotoPicker() {
		SharedPreferences settings = PrefsHelper.get(getBaseContext());
		// The default, 170, sends the picked photo straight to the frames screen. The value 190
		// switches to request 2000, whose result is first cropped (request 7788) and then opened
		// in the frames screen.
		int method = settings.getInt("KEY_METHOD_SELECTPHOTO", 170);
		if (method == 190) {
			vc0.photoPickMode = 4;
			PhotoPickerLauncher.launch(this, 2000);

		} else {
			PhotoPickerLauncher.launch(this, 170);
		}
	}

	public void showMenu(View v) {
		MenuDialogHelper.show(this, false, true, false, true, new MenuCallback(this));
	}

	public void onStartClick(View v) {


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String permission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					? Manifest.permission.READ_MEDIA_IMAGES
					: Manifest.permission.READ_EXTERNAL_STORAGE;
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				// Request code 78 is the one onRequestPermissionsResult checks. Only a grant there
				// starts the picker; a denial does nothing further.
				PermissionUtils.requestPermissions(this, new String[]{permission}, 78);
				return;
			}
		}
		startPhotoPicker();
	}



	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// An empty result array means no answer was given, so nothing starts.
		if (grantResults.length == 0) {
			return;
		}
		if (requestCode == 78 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startPhotoPicker();
		}
	}

	public void onGridClick(View v) {
		Intent pickIntent = new Intent(this, MultiPhotoActivity.class);
		pickIntent.setAction("at.ACTION_MULTIPLE_PICK");
		// Allows up to 9 photos; the "1 to 9" text fills the choicephotomes format. Result 300
		// opens GridPhoto_Activity.
		pickIntent.putExtra("KEY_NUMBER_PHOTO", 9);
		pickIntent.putExtra(
				"KEY_NUMBER_STR_PHOTO",
				String.format(getResources().getString(R.string.choicephotomes),
						"1 to 9"));
		startActivityForResult(pickIntent, 300);
	}

	public void onBlurClick(View v) {
		Intent pickIntent = new Intent(this, MultiPhotoActivity.class);
		pickIntent.setAction("at.ACTION_MULTIPLE_PICK");
		// Allows one photo; result 400 opens BlurPhoto_Activity.
		pickIntent.putExtra("KEY_NUMBER_PHOTO", 1);

		startActivityForResult(pickIntent, 400);
	}

	public void onWallpaperClick(View v) {
		// Either ads removal or the WallpaperKey preference, which the reward dialog sets, opens
		// wallpapers directly. Once the key is set, later clicks skip the dialog.
		if (AppFlags.adsRemoved) {
			startActivity(new Intent(this, WallpaperActivity.class));
		} else {

			SharedPreferences settings = PrefsHelper.get(getBaseContext());
			if (!settings.getBoolean("WallpaperKey", false)) {
				if (wallpaperDialog == null) {
					wallpaperDialog = new RewardDialog(this);
				}
				// The listener is assigned on every click, including when the dialog already
				// exists.
				wallpaperDialog.listener = new RewardDialog.RewardListener() {

					@Override
					public void onAdRequested() {
						// apply() writes to disk in the background, but the in-memory preferences
						// already hold true for the next check.
						SharedPreferences settings = PrefsHelper.get(getBaseContext());
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean("WallpaperKey", true);
						editor.apply();

						startActivity(new Intent(MainActivity.this, WallpaperActivity.class));
						wallpaperDialog.dismiss();
					}

					@Override
					public void onAdRewarded() {
						SharedPreferences settings = PrefsHelper.get(getBaseContext());
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean("WallpaperKey", true);
						editor.apply();

					}

					@Override
					public void onAdShown() {

					}

					@Override
					public void onAdDismissed() {

					}

					@Override
					public void onCancelled() {
						// Opens wallpapers on cancel only if the key was set earlier, for example
						// by onAdRewarded before the dialog was cancelled.
						SharedPreferences settings = PrefsHelper.get(getBaseContext());
						if (settings.getBoolean("WallpaperKey", false)) {
							startActivity(new Intent(MainActivity.this, WallpaperActivity.class));
						}
					}
				};
				wallpaperDialog.show();
				wallpaperDialog.setItems(null);
			} else {
				startActivity(new Intent(this, WallpaperActivity.class));
			}

		}

	}

	public void updateAdButtons() {
		// The two checks are independent. When both flags are true, the second block runs last, so
		// the button shows the AllContentUnlocked text while the banner and recommendation views
		// stay hidden.
		if (AppFlags.adsRemoved) {
			Button btn = (Button) findViewById(R.id.btnRemoveAd);
			btn.setBackgroundResource(R.drawable.btn_ads_removed);
			btn.setText(R.string.AdsRemoved);
			e0_2.setVisibilityById(this, R.id.bannerPanel,
					View.GONE);
			e0_2.setVisibilityById(this, R.id.tvwRecomandforyou,
					View.GONE);
		}
		if (AppFlags.allUnlocked) {
			Button btn = (Button) findViewById(R.id.btnRemoveAd);
			btn.setBackgroundResource(R.drawable.btn_ads_removed);
			btn.setText(R.string.AllContentUnlocked);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results reach the branches below.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		if (resultCode == RESULT_OK) {

			// The URI goes to the editor by implicit action, with its file path in the "patch"
			// extra. If no app handles the action, only a toast is shown.
			if (requestCode == 305) {
				if (data != null) {
					photoUri = data.getData();
				}
				try {
					Intent editorIntent = new Intent(
							"go.com.atsdev.hdphotoeditor");
					String path = FileUtils.getPath(this, photoUri);
					editorIntent.putExtra("patch", path);
					startActivity(editorIntent);
				} catch (ActivityNotFoundException e) {
					ToastUtils.show(0, 3, getBaseContext(), "ActivityNotFoundException");
				}
			}

			else if (requestCode == 170) {
				if (data != null) {
					String path = data.getStringArrayExtra("all_path")[0];
					if (path != null && path.equals("")) {
						photoUri = data.getData();
					} else {
						photoUri = Uri.parse("file://" + path);
					}
				}
				// Stops when neither this result nor an earlier one set photoUri.
				if (photoUri == null)
					return;

				Intent intentClick = new Intent(this, PhotoFramesItem_Activity.class);
				intentClick.setAction(Intent.ACTION_SEND);
				intentClick.setData(photoUri);
				startActivity(intentClick);
			}

			else if (requestCode == 7788) {
				if (data != null) {
					// 7788 is the crop result launched from request 2000. An empty "newpath" falls
					// back to the result URI.
					String croppedPath = data.getStringExtra("newpath");
					Uri croppedUri;
					if (croppedPath.equals("")) {
						croppedUri = data.getData();
					} else {
						croppedUri = Uri.parse("file://" + croppedPath);
					}
					if (croppedUri != null) {
						Intent intentClick = new Intent(this, PhotoFramesItem_Activity.class);
						intentClick.setAction(Intent.ACTION_SEND);
						intentClick.setData(croppedUri);
						startActivity(intentClick);
					} else {
						ToastUtils.show(0, 4, getBaseContext(),
								getString(R.string.CannotGetImage));
					}
				}
			}

			else if (requestCode == 180) {
				if (data != null) {
					photoUri = data.getData();
				}
				if (photoUri != null) {
					Intent intentClick = new Intent(this, PhotoFramesItem_Activity.class);
					intentClick.setAction(Intent.ACTION_SEND);
					intentClick.setData(photoUri);
					startActivity(intentClick);
				} else {
					ToastUtils.show(0, 3, getBaseContext(),
							getString(R.string.CannotGetImage));
				}
			}

			else if (requestCode == 190) {
				// Reads temp.jpg from the storage root, the same file onDestroy deletes. Nothing
				// happens when external storage is not mounted.
				if (!Environment.getExternalStorageState().equals("mounted")) {
					return;
				}
				File file = new File(vc0.storageRoot() + "temp.jpg");
				Intent intentClick = new Intent(this, PhotoFramesItem_Activity.class);
				intentClick.setAction(Intent.ACTION_SEND);
				intentClick.setData(Uri.fromFile(file));
				startActivity(intentClick);
			}

			else if (requestCode == 400) {
				// The paths from the multi-picker are passed on unchanged as LIST_PHOTO.
				String all_path[] = data.getStringArrayExtra("all_path");
				Intent intentBlurPhoto = new Intent(this,
						BlurPhoto_Activity.class);
				intentBlurPhoto.putExtra("LIST_PHOTO", all_path);
				startActivity(intentBlurPhoto);
			}

			else if (requestCode == 300) {
				String all_path[] = data.getStringArrayExtra("all_path");
				Intent intentGridPhoto = new Intent(this, GridPhoto_Activity.class);
				intentGridPhoto.putExtra("LIST_PHOTO", all_path);
				startActivity(intentGridPhoto);
			}

			else if (requestCode == 2000) {
				if (data != null) {
					String all_path[] = data.getStringArrayExtra("all_path");
                    assert all_path != null;

					Uri pickedUri;
                    // Same rule as result 170: an empty first path falls back to the result URI.
                    if (all_path[0] != null && all_path[0].equals("")) {
						pickedUri = data.getData();
					} else {
						pickedUri = Uri.parse("file://" + all_path[0]);
					}

					Intent intentCrop = new Intent(this, Crop_Activity.class);
					intentCrop.setAction(Intent.ACTION_SEND);
					intentCrop.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
					intentCrop.setData(Uri.parse("file://" + pickedUri.getPath()));
					startActivityForResult(intentCrop, 7788);
				} else {
					ToastUtils.show(0, 3, getBaseContext(),
							getString(R.string.getphotofail));
				}
			}

		}
	}

	@Override
	public void onDestroy() {

		// Removes temp.jpg, the file the 190 result reads, when this activity is destroyed.
		if (FileUtils.exists(vc0.storageRoot() + "temp.jpg")) {
			FileUtils.delete(this, vc0.storageRoot() + "temp.jpg");
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed and shows the exit dialog instead of the default handling; every other
		// key falls through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (exitDialog == null) {
				exitDialog = new ExitDialog(this);
			}
			exitDialog.show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
