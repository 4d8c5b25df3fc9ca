// Stand-in for the HListView library's AdapterView base: holds the adapter
// and shows one child per item in a horizontal row.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public abstract class AdapterView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnItemClickListener {
        /**
         * The library's onItemClick also gets the parent and the item id; here only view and
         * position arrive.
         */
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, long id);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    private void fill() {
        int count = adapter == null ? 0 : adapter.getCount();
        // Makes a view for every item at once; the library makes only the visible ones and
        // recycles the rest.
        for (int i = 0; i < count; i++) {
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View child = adapter.getView(i, old, row);
            if (child != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                row.addView(child, i, params);
            }
            final int position = i;
            final long id = adapter.getItemId(i);
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            child.setOnLongClickListener(v -> {
                if (onItemLongClickListener == null) {
                    return false;
                }
                // A set long-click listener always consumes the press here; the library's listener
                // returns a boolean to choose.
                onItemLongClickListener.onItemLongClick(v, position, id);
                return true;
            });
        }
        while (row.getChildCount() > count) {
            row.removeViewAt(row.getChildCount() - 1);
        }
        requestLayout();
    }
}
