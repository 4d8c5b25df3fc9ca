/*
 * Glide request listener that, on success, shows WallpaperDialog's buttons for its own image name,
 * reaching the dialog through the FolderImageListener it holds. A failed load does nothing here.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class NameImageListener implements RequestListener<Drawable> {
        public final String imageName;
        public final FolderImageListener listener;

        public NameImageListener(FolderImageListener folderImageListener, String _name) {
            listener = folderImageListener;
            imageName = _name;
        }

        @Override
        public boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            listener.owner.showButtons(imageName);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false on failure lets Glide go on to its own error handling for the
            // target.
            return false;
        }
    }
