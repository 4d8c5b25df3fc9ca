/*
 * Grid adapter for the photo picker. Each cell loads its thumbnail with Glide, shows a check mark
 * for selected entries, and gets fresh click and long-click handlers tied to its current position.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.ImageEntry;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ItemClickListener;

public final class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<ImageEntry> items = new ArrayList<>();

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ImageEntry> list) {
        // Shallow copy: the adapter owns its list, but the entries are shared, so selection flags
        // set here are visible through the source list too.
        items = new ArrayList<>(list);
    }

    public void updateItem(int position, View view, boolean selected) {
        items.get(position).selected = selected;
        // Refreshes the whole grid, not only the changed cell.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_picker_photo, parent, false);
        }
        ImageEntry entry = items.get(position);
        ImageView thumb = convertView.findViewById(R.id.imageView1);
        // Loading through the application context ties the request to the app's lifecycle rather
        // than the activity's.
        Glide.with(context.getApplicationContext()).load(entry.path).centerCrop().into(thumb);
        convertView.findViewById(R.id.imgCheck).setVisibility(entry.selected ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled cell would otherwise keep the previous position's
        // entry.
        convertView.setOnClickListener(new ItemClickListener(position, 1, context, entry));
        if (context instanceof ImagePickerActivity) {
            ImagePickerActivity picker = (ImagePickerActivity) context;
            convertView.setOnLongClickListener(v -> {
                picker.onPhotoSelected(entry, position);
                return true;
            });
        }
        return convertView;
    }
}
