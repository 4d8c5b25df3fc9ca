/*
 * Wrapper that stores a list view inside a nested Holder, so code reaches the list through
 * holder.list.
 */
package app.ui;

import android.widget.AbsListView;

/**
 * A list whose selection SelectionRunnable moves.
 */
public final class SelectionHost {
    public final Holder holder;

    public SelectionHost(AbsListView list) {
        this.holder = new Holder(list);
    }

    public static final class Holder {
        public final AbsListView list;

        public Holder(AbsListView list) {
            this.list = list;
        }
    }
}
