/*
 * List adapter over layer views. Each row shows the drawable currently held by the matching layer
 * ImageView, and the item id is simply the position.
 */
package app.painting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;

import java.util.ArrayList;

public final class LayerAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final ArrayList<View> layers;
    public final Listener listener;

    public LayerAdapter(Activity activity, ArrayList<View> layers, Listener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.layers = layers;
        this.listener = listener;
    }

    public int getCount() {
        return layers.size();
    }

    public Object getItem(int position) {
        return layers.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Every entry in layers must be an ImageView, or the cast during binding throws. A row shows
     * the drawable as of its last bind, so notifyDataSetChanged is needed after a layer's image
     * changes.
     */
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused, so item_layer is inflated only for new rows.
        if (view == null) {
            view = inflater.inflate(R.layout.item_layer, parent, false);
        }
        ((ImageView) view.findViewById(R.id.imgLayer)).setImageDrawable(((ImageView) layers.get(position)).getDrawable());
        return view;
    }

    public interface Listener {
        void onAnimationToggle(boolean hide);
    }
}
