package export;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import app.ads.AdGate;
import editor.BaseEditorActivity;

public final class ExportCallback implements AdGate.Listener {
    public final BaseEditorActivity activity;
    public final Uri[] uris;

    public ExportCallback(BaseEditorActivity activity, Uri[] uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public final void onPassed() {
        e0_2.openResultScreen(activity.hostActivity, uris[0].getPath());
    }
}
