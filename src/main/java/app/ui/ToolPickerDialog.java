/*
 * Dialog that builds a grid of BorderItem pictures when it is first created, feeding the grid from
 * the items list through an inner adapter. Each cell loads its item's source with Glide. Item taps
 * go to an ItemClickDispatcher and the close button to a CloseClickListener, both given this
 * dialog. listener is a public field set by callers and is not assigned here.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;

import java.util.List;

import app.util.ActivityUtils;

/**
 * Grid of background pictures; a tap hands the picture to the listener.
 */
public final class ToolPickerDialog extends Dialog {
    public final Activity activity;
    /**
     * May be null, in which case the adapter reports no cells; replacing the list shows only after
     * the adapter is notified.
     */
    public List<BorderItem> items;
    /**
     * Null until onCreate runs.
     */
    public BaseAdapter adapter;
    public Listener listener;

    public ToolPickerDialog(Activity activity, List<BorderItem> items) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tool_picker);
        // Besides the 0.7 dim, this makes the window background transparent, full width and
        // centred through ActivityUtils.setupDialog.
        ActivityUtils.setDimAmount(this, 0.7F);
        GridView gridView = findViewById(R.id.lvItem);
        this.adapter = new ItemAdapter();
        gridView.setAdapter(this.adapter);
        gridView.setOnItemClickListener(new ItemClickDispatcher(this, 0));
        findViewById(R.id.dialog_close).setOnClickListener(new CloseClickListener(0, this));
        // A tap outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    public final class ItemAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so ids stay stable only while the order of the list
            // does not change.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when the grid offers no recycled cell; a recycled cell just gets its
            // image replaced.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.img);
            // The application context ties the Glide request to the app's lifetime rather than the
            // activity's; centerInside scales the picture down to fit without cropping.
            Glide.with(activity.getApplicationContext()).load(items.get(position).getSource()).centerInside().into(image);
            return convertView;
        }
    }

    /**
     * Callback that receives the picked item.
     */
    public interface Listener {
        void onItemPicked(BorderItem item);
    }
}
