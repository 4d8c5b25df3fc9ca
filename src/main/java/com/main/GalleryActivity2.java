/*
 * Shows full-size photos from one folder in a swipeable ViewPager2, starting at a chosen index,
 * with share, edit, delete and menu actions. The launching intent's extras supply the names
 * (listItem), the folder path (KEY_PATCH_PICTURE) and the start index (index). Every file path is
 * the folder string with a name appended. PagerPhotoAdapter reads photoNames directly and loads
 * each page with Glide. From Android 11, deletion goes through a MediaStore delete request whose
 * result comes back as request 502; older versions use a confirm dialog. Both paths remove the
 * current name, notify the adapter and post a task to run 500 ms later.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.FinishIfEmptyTask;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.view.LoadingIMG;

import app.ui.ConfirmDialog;
import app.ui.ActionCallbacks;

import helpers.WindowHelper;
import app.util.FileUtils;
import helpers.EditorLauncher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.GalleryPageListener;

import app.ads.ActionRunnable;

import compat.PermissionHelper;

import app.toast.ToastUtils;

import app.files.FileUris;

import popup.MenuPopup;
import popup.PopupMenuItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GalleryActivity2 extends Activity {
	public ViewPager2 pager;
	public PagerPhotoAdapter adapter;
	/**
	 * Replaced in onCreate by the list from the intent. The delete paths remove entries from it in
	 * place, and the adapter's item count is its size.
	 */
	public ArrayList<String> photoNames ;
	/**
	 * Page shown first; only a start index of 0 has its info text filled directly in onCreate.
	 */
	public int startIndex=0;
	
	public static final int INITIAL_INDEX = 0;

	public GalleryActivity2() {
		photoNames = new ArrayList<String>();
	}

	public TextView infoText;
	/**
	 * Joined to each name with no separator added, so the paths resolve only if this string ends
	 * with one.
	 */
	public String folderPath;
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_CANCELED == resultCode)
			return;
		switch (resultCode) {
		case Activity.RESULT_OK: {
			switch (requestCode) {
			// 502 is the request code onDeleteClick gives the MediaStore delete request, and
			// RESULT_OK means the user allowed the delete. The removed index is set again as the
			// current item, so the pager shows the photo that moved into that slot.
			case 502: {
				 int currentIndex = pager.getCurrentItem();
	                // Xóa ảnh khỏi danh sách
		            photoNames.remove(currentIndex);
	                
	                // Cập nhật adapter
	                if (adapter != null) {
	                    adapter.notifyItemRemoved(currentIndex);
	                }
	                
	                pager.setCurrentItem(currentIndex );
	                ToastUtils.show(0,1, getBaseContext(),getString(R.string.delsucc));
	                pager.postDelayed(new FinishIfEmptyTask(this, 1), 500L);
				}
				break;
			}
			break;
		}
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowHelper.requestNoTitle(this);
		WindowHelper.setStatusColor(this, "#000000");
		setContentView(R.layout.activity_savedphoto2);
		WindowHelper.applyLayout(this);
		// Permission is requested, but loading does not wait for it; a grant only makes
		// onRequestPermissionsResult rebind the pages.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			
			 // Xin quyền đọc file
            String perm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU 
            		? Manifest.permission.READ_MEDIA_IMAGES 
            		: Manifest.permission.WRITE_EXTERNAL_STORAGE;
			int status = this.checkSelfPermission(perm);
			if (status != PackageManager.PERMISSION_GRANTED) {
				PermissionHelper.requestPermissions(this, new String[] { perm }, 1);
			}
		}
		// Precondition: the launching intent carries the listItem, KEY_PATCH_PICTURE and index
		// extras read below.
		Bundle extras = getIntent().getExtras();
		photoNames = extras.getStringArrayList("listItem");
		folderPath = extras.getString("KEY_PATCH_PICTURE");
		startIndex = extras.getInt("index");
		
		pager = (ViewPager2) findViewById(R.id.pager);
		pager.registerOnPageChangeCallback(new GalleryPageListener(this));
		infoText = (TextView) findViewById(R.id.textView2);
		if(adapter==null) {
			adapter = new PagerPhotoAdapter(getBaseContext());
			pager.setAdapter(adapter);
		}
		pager.setCurrentItem(startIndex);
		if(startIndex==0) {
			showPhotoInfo(0);
		}
			}


	
	public MenuPopup popupMenu =null;
	/**
	 * Does nothing when there are no photos. The popup is built on the first click with items 1, 2
	 * and 4 and then reused, and its choices go to ActionCallbacks.
	 */
	public void onMenuClick(View v) {
		if(photoNames!=null&& photoNames.size() >0) {
		if(popupMenu== null) {
		 popupMenu =new MenuPopup(this,1);
		 PopupMenuItem item = new PopupMenuItem(1, R.drawable.ico_wallpaper_w,getString(R.string.SetWallpaper));
		 popupMenu.addItem(item);
		 popupMenu.addItem(new PopupMenuItem(2, R.drawable.ico_detail,getString(R.string.Detail)));
		 popupMenu.addItem(new PopupMenuItem(4, R.drawable.ico_file,"Open in File manager"));
		 popupMenu.listener=new ActionCallbacks(this);
		}
		popupMenu.show(v);
		}
		 
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	public void onEditorClick(View v) {

		 if (photoNames != null && photoNames.size() > 0) {
	            // The path comes from the page the pager is showing now, not from startIndex.
	            String imageName = folderPath + photoNames.get(pager.getCurrentItem());
	            EditorLauncher.open(this,v,imageName);
		 }
	}


	@Override
	public final void onResume() {
		super.onResume();
		
	}
	
	/**
	 * Makes one page per name in photoNames. Each bind shows the spinner and hands the holder to
	 * PageLoadListener along with the Glide request. DiskCacheStrategy.ALL keeps both the source
	 * and the decoded image on disk.
	 */
	public final class PagerPhotoAdapter extends RecyclerView.Adapter {
        public final Context context;
        
        public PagerPhotoAdapter(Context context) {
            this.context = context;
        }
        
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                .inflate(R.layout.item_savedphoto2, parent, false);
            return new PagerViewHolder(view);
        }

        @SuppressLint("CheckResult")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PagerViewHolder holder = (PagerViewHolder) viewHolder;
            String imageName = folderPath + photoNames.get(position);
            // Holders are reused across pages, so the spinner is shown again before every load.
            holder.loadingView.setVisibility(View.VISIBLE);
            
            RequestBuilder<Drawable> requestBuilder = Glide
				    .with(getApplicationContext())
				    .load("file://" + imageName);
            requestBuilder
		    .diskCacheStrategy(DiskCacheStrategy.ALL)
			.listener(new PageLoadListener
				(holder))
				.into(holder.photoView);
			
        }

        @Override
        public final int getItemCount() {
            return photoNames.size();
        }

        public final class PagerViewHolder extends RecyclerView.ViewHolder {
            public final PhotoView photoView;
            public final LoadingIMG loadingView;
            
            public PagerViewHolder(View itemView) {
                super(itemView);
                photoView = itemView.findViewById(R.id.img);
                loadingView = itemView.findViewById(R.id.progressBar);
            }
        }
    }

	public void onBackClick(View v) {
		finish();
	}

	/**
	 * Shares the current photo as image/jpeg through a content Uri from FileUris with the
	 * authority packageName + ".provider". Read access is granted to the app that receives it. Any
	 * exception shows its message in a toast instead of leaving the method.
	 */
	public void onShareClick(View v) {
		 if (photoNames != null && photoNames.size() > 0) {
        try {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + getString(R.string.app_name) + "\"");
		sendIntent.putExtra(Intent.EXTRA_TEXT, "");
		sendIntent.setType("image/jpeg");
        String name = photoNames.get(pager.getCurrentItem());
        String path = folderPath + name;
        File imagePath = new File(path);
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileUris.getUri(this,imagePath, getPackageName()+".provider"));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(Intent.createChooser(sendIntent, getString(R.string.Share)));
			} catch (Exception e) {
			ToastUtils.show(0,3, getBaseContext(),e.getMessage());
		}
		 }
	}

	
	/**
	 * From Android 11 the system asks the user itself, and the list changes later in
	 * onActivityResult on code 502. The item Uri is the external images collection plus the id
	 * FileUtils.getMediaId finds for the full path. Older versions show a ConfirmDialog: onConfirm
	 * deletes the file and refreshes the gallery, and onDeleted updates the list.
	 */
	public void onDeleteClick(View v) {
		if (photoNames == null || photoNames.size() <= 0)
			return;
		if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R) {
			
        ArrayList<Uri> photoUris = new ArrayList<Uri>();// Could contained one, or multiple items;
        String filename =  photoNames.get(pager.getCurrentItem());
		Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
		String realPath =folderPath + filename;
		photoUris.add(ContentUris.withAppendedId(contentUri, FileUtils.getMediaId(getBaseContext(), realPath)));
		PendingIntent pendingIntent =  MediaStore.createDeleteRequest(this.getContentResolver(),photoUris);
		try {
		    startIntentSenderForResult(pendingIntent.getIntentSender(),502,  null, 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			ToastUtils.show(0, 3, getBaseContext(),getString(R.string.deleror));
		}


		}
		else {
		ConfirmDialog dialog = new ConfirmDialog(this, new DeleteCallback(){
			@Override
			public final void onShown() {
			}
			
			@Override
			public final void onCancel() {
			}

			@Override
			public final void onConfirm() {
				// The current item is read at confirm time, so the file deleted is the page on
				// screen when the user says yes.
				String filename =  photoNames.get(pager.getCurrentItem());
				FileUtils.deleteFile(folderPath+filename);
				FileUtils.refreshGallery(GalleryActivity2.this, folderPath+filename);
			}
			
			@Override
			public final void onDeleted() {
				// Xóa ảnh khỏi danh sách
	                int currentIndex = pager.getCurrentItem();
		            photoNames.remove(currentIndex);
	                
	                // Cập nhật adapter
	                if (adapter != null) {
	                    adapter.notifyItemRemoved(currentIndex);
	                }
	                
	                pager.setCurrentItem(currentIndex );
	                
	                ToastUtils.show(0,1, getBaseContext(),getString(R.string.delsucc));
	                // Here this is the callback, not the activity; ActionRunnable reaches the
	                // activity through the callback's outer field.
	                pager.postDelayed(new ActionRunnable(2, this), 500L);
			}

			@Override
			public final void onHidden() {
		
			}
			
		}, 0);
		dialog.show();
		dialog.setIcon(R.drawable.ico_recbin);
		dialog.setTitleColor("#FFEF5350");
		dialog.setTitle(getString(R.string.Delete));
		dialog.setMessage(getString(R.string.confirmdelete));
		dialog.setPositiveText(getString(R.string.Yes));
		dialog.setNegativeText(getString(R.string.No));
		
		}
		}
	
	/**
	 * Gives the anonymous delete callback an outer field pointing at the activity, so code that
	 * holds only the callback can still reach the screen.
	 */
	public abstract class DeleteCallback implements ConfirmDialog.Callback {
		public final GalleryActivity2 outer = GalleryActivity2.this;
	}

	/**
	 * Code 1 matches the request made in onCreate. After a grant, all pages are rebound so files
	 * that could not be read before are loaded again.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Precondition: currentIndex is within photoNames; an empty list returns with nothing changed.
	 * inJustDecodeBounds reads only the image header, so no pixels are decoded. A 3000 by 2000
	 * file of 1 MB shows its date, then the formatted size followed by " | 3000 x 2000 pixels". An
	 * undecodable file reports -1 x -1. A NullPointerException leaves the text as it was.
	 */
	@SuppressLint("SetTextI18n")
	public final void showPhotoInfo(int currentIndex) {
		long date;
		String dateText = "";
		int height = 0, width = 0;
		if (photoNames.size() == 0)
			return;
		String filename = photoNames.get(currentIndex);

		try {
			File file = new File(folderPath + filename);
			Date modified = new Date(file.lastModified());
			date = modified.getTime();
			// US English pattern giving the full day name, month name, day, year, and 12-hour time
			// with AM/PM.
			SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US);

			dateText = dateFormat.format(date);
			// Lấy kích thước ảnh
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			width = options.outWidth;
			height = options.outHeight;
			infoText.setText(dateText+"\n"+FileUtils.formatSize(file.length())+" | "+width+" x "+height+" pixels");
		} catch (NullPointerException e) {
		}
	}


}
