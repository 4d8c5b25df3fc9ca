package app.painting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.ui.ActionCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one FitButton per hex color string. Every entry must be parseable by Color.parseColor, or
 * binding that row throws.
 */
public final class ColorSwatchAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final List<String> colors;
    public final SwatchSelectListener listener;
    public SwatchHolder holder;

    public ColorSwatchAdapter(Context context, ArrayList colors, ActionCallbacks callbacks) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
        this.listener = callbacks;
    }

    public int getCount() {
        return colors.size();
    }

    /**
     * Always returns null, so callers have to work from the position or getItemId, which returns
     * the position itself.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // The holder is stored in the tag only when a row is first inflated, and recycled rows
        // read it back. The holder field is overwritten on every bind.
        if (view == null) {
            view = inflater.inflate(R.layout.item_dialog_panting, parent, false);
            holder = new SwatchHolder();
            holder.button = view.findViewById(R.id.colorBtn);
            view.setTag(holder);
        } else {
            holder = (SwatchHolder) view.getTag();
        }
        String colorHex = colors.get(position);
        holder.button.b(Color.parseColor(colorHex));
        // A new listener is attached on every bind, so a recycled button always carries the color
        // of the row it now shows.
        holder.button.setOnClickListener(new SwatchClickListener(this, position, colorHex));
        return view;
    }

    public static final class SwatchHolder {
        public FitButton button;
    }

    public interface SwatchSelectListener {
    }
}
