package com.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.ChangeFolderDialog;
import app.ui.ToggleDispatcher;
import app.ui.CallbackDispatcher;
import app.ui.ContentLoadTask;

import helpers.WindowHelper;

import app.prefs.PrefsHelper;

import app.painting.MenuClickListener;

import app.ui2.GalleryCheckListener;
import app.ui2.GalleryOpenClickListener;
import app.ui2.GalleryLongClickListener;

import compat.PermissionHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryActivity extends Activity implements AnimationListener{
	public PhotoAdapter adapter;
	public GridView gridView;
	public boolean selectionMode = false;
	public boolean loading = false;
	public boolean permissionDenied = false;
	public ImageView placeholderView;
	public FitButton deleteButton;
	public ToggleButton toggleRemove;
	public Animation scaleHideAnim;
	public ArrayList<String> photoNames = new ArrayList<>();
	public static final int INITIAL_INDEX = 0;
	public final ArrayList selectedNames = new ArrayList<>();
	
	public ChangeFolderDialog renameDialog;
	
	
	

	public void onChangeNameClick(View v) {
		// The dialog is built once and reused. Path and name are refreshed on every open, the text
		// views are filled only when they exist, and the name defaults to "HD Photo" when none is
		// stored.
		if(renameDialog == null)renameDialog =new ChangeFolderDialog(this, new CallbackDispatcher(4,this));
		String folderPath = renameDialog.folderPath = vc0.saveFolder(getBaseContext());
		if (renameDialog.pathText != null)
			renameDialog.pathText.setText(folderPath);
		SharedPreferences preferences = PrefsHelper.getPreferences(getBaseContext());
		String folderName = renameDialog.folderName = preferences.getString("KEY_FOLDERNAME", "HD Photo");
		if (renameDialog.nameText != null)
			renameDialog.nameText.setText(folderName);
		renameDialog.show();
	}
	
	public GalleryActivity() {
	}
	public void onBackClick(View v) {
		finish();
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowHelper.requestNoTitle(this);
		WindowHelper.setStatusColor(this, "#4a2a13");
		setContentView(R.layout.activity_savedphoto);
		WindowHelper.applyLayout(this);
		scaleHideAnim = AnimationUtils.loadAnimation(getBaseContext(),R.anim.scale_hide);
		scaleHideAnim.setAnimationListener(this);
		final String folderPath = vc0.createSaveFolder(getBaseContext());
		TextView tvwPath = (Button) findViewById(R.id.tvwPath);
		tvwPath.setText(folderPath);
// activity_savedphoto.xml
		toggleRemove = (ToggleButton) findViewById(R.id.tbRemove);
		deleteButton = (FitButton) findViewById(R.id.btn_del);
		toggleRemove.setOnCheckedChangeListener(new ToggleDispatcher(1, this));
		deleteButton.setOnClickListener(new  MenuClickListener(9, this));
		
		
		gridView = (GridView) findViewById(R.id.lvItem_ItemActivity);
		placeholderView = (ImageView)findViewById(R.id.imageView1);
	}
	
	
	// Nhận dữ liệu từ activity con
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child result changes nothing.
		if (Activity.RESULT_CANCELED == resultCode)
			return;
		switch (resultCode) {
		case Activity.RESULT_OK: {
			switch (requestCode) {
			// Request code 502 marks a finished delete. It leaves selection mode, animates the
			// delete button away and shows the placeholder only when no photo names remain.
			case 502: {
				deleteButton.e(R.string.Delete);
				deleteButton.startAnimation(scaleHideAnim);
                toggleRemove.setChecked(false);
                selectionMode =false;
				if (adapter != null)
					adapter.notifyDataSetChanged();
				if(photoNames ==null)return;
				if (photoNames.size() > 0)
					e0_2.setVisibility(placeholderView, View.GONE);
				else
					e0_2.setVisibility(placeholderView, View.VISIBLE);

			}
				break;
			}
			break;
		}
		}

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		requestPermissionAndLoad();
	}
	@Override
	public final void onAnimationStart(Animation animation) {
		// The delete button takes no clicks while its hide animation runs and is hidden when it
		// ends.
		deleteButton.setClickable(false);
	}
	@Override
	public final void onAnimationEnd(Animation animation) {
		deleteButton.setClickable(true);
		e0_2.setVisibility(deleteButton, View.GONE);
	}
	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	public final class NameComparator implements Comparator {
		@Override
		public final int compare(Object f1, Object f2) {

			String s1 = (String) f1;
			String s2 = (String) f2;
			// Files are ordered newest first because second is compared to first. For A modified
			// at 1000 ms and B at 2000 ms, compare(A, B) is positive, so B sorts ahead. Any
			// exception leaves the result at 0, treating the pair as equal.
			String path1 = vc0.saveFolder(getBaseContext()) + "/" + s1;
			String path2 = vc0.saveFolder(getBaseContext()) + "/" + s2;
			int code = 0;
			try {
				File file = new File(path1);
				Date first =new Date(file.lastModified());
				file = new File(path2);
				Date second = new Date(file.lastModified());
				code = second.compareTo(first);
			} catch (Exception e) {
			}

			return code;
		}

	}
	
	
    public final void loadPhotos() {
    	// The flag blocks a second load while one is marked running, and a blocked call also
    	// leaves the list uncleared. Each call empties the list before the background task refills
    	// it and makes its own single-thread executor.
    	if (loading)return;
    	loading=true;
    	if(photoNames != null) {
    		photoNames.clear();
    	}
    	
        ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());

        backgroundExecutor.execute(
            new ContentLoadTask
         (1,this,uiHandler));
        backgroundExecutor.shutdown();
    }
 

 public final void requestPermissionAndLoad() {
        int sdk = Build.VERSION.SDK_INT;
        
        // This runs on every onResume. API 33 and up needs READ_MEDIA_IMAGES and older versions
        // need WRITE_EXTERNAL_STORAGE. Below API 23 the permission comes with the install, so
        // photos load at once.
        if (sdk >= Build.VERSION_CODES.M) {
            String perm = (sdk >= Build.VERSION_CODES.TIRAMISU) ? 
            		Manifest.permission.READ_MEDIA_IMAGES
            		: Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // Request code 2 must match the case in onRequestPermissionsResult, the only place
            // that loads after a grant. After a denial this screen does not ask again.
            if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                if (!permissionDenied) {
                    PermissionHelper.requestPermissions(this, new String[]{perm}, 2);
                }
                return;
            }
        }
        loadPhotos();
    }
	

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length == 0) {
			// If user interaction was interrupted, the permission request
			// is cancelled and you
			// receive empty arrays.
            return;
        }
		switch (requestCode) {
        // A denial leaves the grid unloaded, and later resumes of this screen do not ask again.
        case 2: 
            // Check if the only required permission has been granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            	loadPhotos();
            } else {
            	permissionDenied = true;
            }
            break;	
		}
	}
	
	
	public final class PhotoAdapter extends BaseAdapter {
		public final LayoutInflater inflater;
		public final GalleryActivity activity;

		public PhotoAdapter(GalleryActivity activity) {
			this.activity = activity;
			this.inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public final int getCount() {
			return photoNames.size();
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			PhotoViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_savedphoto, parent,false);
				holder = new PhotoViewHolder();
				holder.thumbnail = (RoundedImageView) convertView.findViewById(R.id.imageView1);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.ckb);
				holder.dateText = (TextView) convertView.findViewById(R.id.textView);
				convertView.setTag(holder);
			} else {
				holder = (PhotoViewHolder) convertView.getTag();
			}
			
			String filename;
			try {
				// loadPhotos clears photoNames without notifying the adapter, so the grid may ask
				// for a position that no longer exists. Such a row is returned as recycled,
				// unchanged.
				filename = photoNames.get(position);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
				return convertView;
			}
			String photoPath = vc0.saveFolder(getBaseContext()) + filename;
			
			RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load("file://" + photoPath);
			requestBuilder
					.placeholder(R.color.grey)
					.centerCrop()
					.into(holder.thumbnail);

			File file = new File(photoPath);
			Date date = new Date(file.lastModified());
			// The pattern gives the full weekday name, then day/month, in US English whatever the
			// device locale.
			SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd/MM", Locale.US);
			String dateText = dateFormat.format(date);
			holder.dateText.setText(dateText);
			e0_2.setVisibility( holder.dateText , View.VISIBLE);
			
			// Listeners are replaced on every bind because a recycled row must refer to the
			// current filename and position.
			holder.checkBox
					.setOnCheckedChangeListener(new GalleryCheckListener(this,filename));
			    holder.thumbnail.setOnClickListener(new GalleryOpenClickListener( this, position));
				holder.thumbnail.setOnLongClickListener(new GalleryLongClickListener(this,filename));
				// Cập nhật trạng thái check nếu đang ở chế độ remove
				if (selectionMode ) {
					// In selection mode the check state is restored from selectedNames, since a
					// recycled row still shows the previous file's state.
					e0_2.setVisibility( holder.checkBox , View.VISIBLE);
					holder.checkBox.setChecked(selectedNames.contains(filename));
				}
				else
					e0_2.setVisibility( holder.checkBox , View.GONE);

			return convertView;
		}

		public final class PhotoViewHolder {
			public RoundedImageView thumbnail;
			public TextView dateText;
			public CheckBox checkBox;

		}
	
	}
	
	
	
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Back first leaves selection mode and clears the picks; only outside it does back
			// close the screen. The key is consumed either way.
			if(selectionMode) {
				toggleRemove.setChecked(false);
				selectedNames.clear();
				selectionMode = false;
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
			else {
			finish();
			}
			return true;
		}
		default:
		}
		return super.onKeyDown(keyCode, event);
	}
}
