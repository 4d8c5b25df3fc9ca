package app.ui;

import android.graphics.drawable.Drawable;

import app.request.ImageLoadListener;
import app.load.LoadError;

public final class NameImageListener implements ImageLoadListener<Drawable> {
        public final String imageName;
        public final FolderImageListener listener;

        public NameImageListener(FolderImageListener folderImageListener, String _name) {
            listener = folderImageListener;
            imageName = _name;
        }

        @Override
        public void onReady(Drawable bitmap) {
            // Uses this listener's own name, not the wrapped listener's imageName, when enabling
            // the owner's buttons. Load failures are ignored.
            listener.owner.showButtons(imageName);
        }

        @Override
        public void onFailed(LoadError e) {
        }
    }
