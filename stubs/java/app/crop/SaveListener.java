// Stand-in for SimpleCropView's SaveCallback (the name the code uses).
package app.crop;

import android.net.Uri;

public interface SaveListener {
    void onSaved(Uri uri);

    void onError(Throwable e);
}
