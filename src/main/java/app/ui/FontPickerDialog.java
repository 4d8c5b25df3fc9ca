/*
 * Shows a full-screen grid of the bundled fonts, with each row rendering a sample in its own
 * typeface, and reports the chosen one to a listener. The path list is loaded once in the
 * constructor. onCreate builds the grid, hides it behind a progress panel and starts RefreshTask
 * on a new thread, while show posts UiRestoreTask when a pending index is set. Dismissing the
 * dialog notifies the listener, if any, through onDismiss.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.text.UiRestoreTask;
import androidx.lifecycle.e0_2;

import app.util.ActivityUtils;
import app.util.Defaults;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;

public final class FontPickerDialog extends Dialog {
    public final Activity activity;
    public FontAdapter adapter;
    public final ArrayList fontPaths;
    public final FontSelectionListener listener;
    public GridView gridView;
    /**
     * Position drawn with the selected background; -1 means no row is highlighted.
     */
    public int selectedIndex = -1;
    /**
     * -1 means there is nothing to restore; any other value makes show refresh the grid and post
     * UiRestoreTask.
     */
    public int pendingIndex = -1;

    public FontPickerDialog(Activity activity, FontSelectionListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
        this.fontPaths = Defaults.loadFontPaths(activity);
    }

    // Falls back to the first font when no path contains the name.
    public final int indexOfFont(String name) {
        // This is a substring match, so the first path containing the name wins: "Abc" also
        // matches "fonts/Abcd.ttf" if that path comes first.
        for (int i = 0; i < fontPaths.size(); i++) {
            if (((String) fontPaths.get(i)).contains(name)) {
                return i;
            }
        }
        return 0;
    }

    public final class FontAdapter extends BaseAdapter {
        public final FontPickerDialog dialog = FontPickerDialog.this;
        public final LayoutInflater inflater;

        public FontAdapter(Activity activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override // android.widget.Adapter
        public final int getCount() {
            return FontPickerDialog.this.fontPaths.size();
        }

        @Override // android.widget.Adapter
        public final Object getItem(int position) {
            // Returns null for every position; getView reads fontPaths directly instead.
            return null;
        }

        @Override // android.widget.Adapter
        public final long getItemId(int position) {
            return position;
        }

        @Override // android.widget.Adapter
        public final View getView(int position, View view, ViewGroup viewGroup) {
            FontViewHolder fontViewHolder;
            // Row views are recycled through a FontViewHolder stored as the tag, so the child
            // lookups happen only once per inflated view.
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_fonts, viewGroup, false);
                fontViewHolder = new FontViewHolder();
                fontViewHolder.name = view.findViewById(R.id.tvw);
                fontViewHolder.sample = view.findViewById(R.id.tvwSample);
                fontViewHolder.number = view.findViewById(R.id.num);
                view.setTag(fontViewHolder);
            } else {
                fontViewHolder = (FontViewHolder) view.getTag();
            }
            fontViewHolder.number.setText((position + 1) + ".");
            String fontPath = (String) fontPaths.get(position);
            // The display name strips both the "fonts/" and "fonts2/" folders and a .ttf or .otf
            // suffix.
            fontViewHolder.name.setText(fontPath.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
            // A typeface is created from assets on every bind, including for recycled rows.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
            fontViewHolder.sample.setTypeface(typeface);
            view.setOnClickListener(new FontClickListener(position, typeface, this, fontPath));
            // The background is set in both branches, so a recycled row never keeps another row's
            // highlight.
            if (selectedIndex == position) {
                view.setBackgroundResource(R.drawable.bgwhite_itemfont_selected);
            } else {
                view.setBackgroundResource(R.drawable.bgwhite_itemfont);
            }
            return view;
        }

        public final class FontViewHolder {
            public TextView name;
            public TextView sample;
            public TextView number;
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_fonts);
        if (getWindow() != null) {
            // Makes the window fill the screen instead of using the theme's default dialog size.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ActivityUtils.applyDialogStyle(this);
        this.gridView = findViewById(R.id.lv);
        this.adapter = new FontAdapter(this.activity);
        this.gridView.setAdapter(this.adapter);
        this.gridView.post(new TaskRunner(0, this));
        ((RelativeLayout) findViewById(R.id.rl_Progress)).setVisibility(View.VISIBLE);
        e0_2.setVisibility(this.gridView, View.GONE);
        new Thread(new RefreshTask(this)).start();
        FitButton closeButton = findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new DialogActionListener(3, this));
        }
        setCanceledOnTouchOutside(true);
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        // The base dismiss runs first, and only then is the listener notified.
        super.dismiss();
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    @Override // android.app.Dialog
    public final void show() {
        // gridView is null until onCreate runs inside the first super.show(), so the first show
        // skips the restore.
        if (this.gridView != null && this.pendingIndex != -1) {
            this.adapter.notifyDataSetChanged();
            this.gridView.post(new UiRestoreTask(1, this));
        }
        super.show();
    }

    public interface FontSelectionListener {
        void onDismiss();

        void onFontSelected(Typeface typeface, int index, String fontPath);
    }
}
