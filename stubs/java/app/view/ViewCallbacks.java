// Compile-only stand-in for outside-library internals used by app/util/AppUtils.java
package app.view;

import android.view.View;

public interface ViewCallbacks {
    void onReset();

    void onViewAttached(View view);
}
