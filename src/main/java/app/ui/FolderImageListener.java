/*
 * Glide request listener for a wallpaper image in WallpaperDialog. A successful load shows the
 * dialog's buttons for the image name. A failed load posts a CallbackTask with the BorderItem's
 * name to the main thread.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bean.BorderItem;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class FolderImageListener implements RequestListener<Drawable> {
        public final BorderItem item;
        public final String imageName;
        public final WallpaperDialog owner;

        public FolderImageListener(WallpaperDialog _owner, BorderItem info, String _name) {
            owner = _owner;
            item = info;
            imageName = _name;
        }

        @Override
        public boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            owner.showButtons(imageName);
            // Returning false leaves Glide to deliver the drawable to its target as usual.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            String name = item.getName();
            // Posting defers the CallbackTask until after this failure callback returns.
            new Handler(Looper.getMainLooper()).post(new CallbackTask(0, this, name));
            return false;
        }
    }
