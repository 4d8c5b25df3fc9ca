/*
 * Shows a grid of promoted apps that are not yet installed, built from the shared ad list in
 * ResultHelper.appAds. On create, a null shared list starts ResultHelper.load with a
 * CallbackListener and leaves the loading spinner visible. Otherwise loadApps runs at once and the
 * spinner is hidden. loadApps keeps only the uninstalled apps, sorts them with
 * AppAdsList.PriorityComparator and binds AppGridAdapter, which reads the activity's apps field
 * directly. Each cell loads its image through Glide and gets hot styling when its priority is 2 or
 * more.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.view.LoadingIMG;

import app.ads.AppAdEntry;
import app.ads.AppAdsList;
import ads.InstallChecker;
import app.ads.ResultHelper;
import app.ui2.DownloadItemClickListener;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import helpers.WindowHelper;

import callbacks.CallbackListener;

import java.util.ArrayList;
import java.util.Collections;

public class AppActivity extends Activity{
	/**
	 * Holds AppAdEntry objects, since getView casts each element to that type; it stays null until
	 * a non-null shared ad list has been filtered.
	 */
	public ArrayList apps;
	public AppGridAdapter adapter;
	public LoadingIMG loadingView;
	public static final int INITIAL_INDEX = 0;

	public AppActivity() {
	}

	/**
	 * Needs setContentView to have run first, because it looks up the grid view. A null or empty
	 * list sets no adapter, so the grid stays blank. The sort runs in place before the adapter is
	 * made, so cell positions follow priority order.
	 */
	public final void loadApps() {

		if (ResultHelper.appAds != null) {
			apps = ResultHelper.appAds.getUninstalledApps(getBaseContext());
		}

		GridView gridView = (GridView) findViewById(R.id.lvItem);
		if (apps != null && apps.size() != 0) {
			Collections.sort(apps,new AppAdsList.PriorityComparator());
			adapter = new AppGridAdapter(this);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new DownloadItemClickListener(this));
		}
	}
	public void onBackClick(View v) {
		finish();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowHelper.requestNoTitle(this);
		WindowHelper.setStatusColor(this, "#3060b3");
		setContentView(R.layout.activity_app);
		loadingView=(LoadingIMG)findViewById(R.id.progressBar);
		loadingView.setVisibility(View.VISIBLE);
		
		if (ResultHelper.appAds == null) {
			// On this path the spinner is left visible; this method does not hide it.
			ResultHelper.load(this, new CallbackListener(3,this));
			}
		else {
			loadApps();
			loadingView.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		// Rebinding the visible cells runs the install check in getView again, so an app installed
		// while the screen was away loses its hot styling.
		if(adapter!=null)
			adapter.notifyDataSetChanged();
		super.onResume();

	}
	
	public final class AppGridAdapter extends BaseAdapter {
		public final LayoutInflater inflater;

		public AppGridAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public final int getCount() {
			// A null list gives a count of 0 instead of throwing.
			if (apps != null && apps.size() != 0)
				return apps.size();
			return 0;
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		/**
		 * One holder field shared by every call; each getView overwrites it before reading it, so
		 * it only ever means the cell being bound.
		 */
		public AppViewHolder holder;

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// Child views are looked up only when a cell is first inflated; recycled cells get the
			// same holder back from their tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_appstore, parent,
						false);
				holder = new AppViewHolder();
				holder.thumbnail = (ImageView) convertView
						.findViewById(R.id.img);
				holder.badge = (ImageView) convertView
						.findViewById(R.id.imageView1);
				holder.titleText = (TextView) convertView.findViewById(R.id.name);
				holder.hotLabel = convertView.findViewById(R.id.view1);
				convertView.setTag(holder);
			} else {
				holder = (AppViewHolder) convertView.getTag();
			}
	
			AppAdEntry entry = (AppAdEntry) apps.get(position);

			// The application context ties the request to the app's lifecycle rather than this
			// activity's; LOW priority and the placeholder apply until the cross-fade shows the
			// loaded image.
			RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load(entry.url);
			requestBuilder
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.loading_rectange)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.thumbnail);

			holder.titleText.setText(entry.title);
			// Every "focus" substring is removed before the check, so "com.xfocus" is checked as
			// "com.x".
			boolean installed=InstallChecker.isInstalled(AppActivity.this, entry.packageName.replace("focus", ""));

			// Hot styling needs both priority 2 or more and not installed; priority 1, or any
			// installed app, gets the plain look. Both branches set all three views, so a recycled
			// cell keeps none of its earlier styling.
			if(entry.priority>=2&&!installed) {
				holder.hotLabel.setVisibility(View.VISIBLE);
				holder.titleText.setTextColor(Color.parseColor("#3060b3"));
				holder.badge.setBackgroundResource(R.drawable.ico_hot);
			}
			else {
				holder.hotLabel.setVisibility(View.INVISIBLE);
				holder.titleText.setTextColor(getResources().getColor(R.color.black2));
				holder.badge.setBackgroundResource(R.drawable.ico_adslabel2);
			}
			
			
			return convertView;
		}

		public final class AppViewHolder {
			
			public View hotLabel;
			public TextView titleText;
			public ImageView badge;
			public ImageView thumbnail;
		}
	}
}
