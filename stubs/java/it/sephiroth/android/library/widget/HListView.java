// Stand-in for the HListView library's horizontal list view (sephiroth).
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HListView extends AdapterView {
    public HListView(Context context) {
        super(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
