package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bean.BorderItem;
import app.load.LoadError;
import app.request.ImageLoadListener;

public final class FolderImageListener implements ImageLoadListener<Drawable> {
        public final BorderItem item;
        public final String imageName;
        public final WallpaperDialog owner;

        public FolderImageListener(WallpaperDialog _owner, BorderItem info, String _name) {
            owner = _owner;
            item = info;
            imageName = _name;
        }

        @Override
        public void onReady(Drawable bitmap) {
            owner.showButtons(imageName);
        }

        @Override
        public void onFailed(LoadError e) {
            String name = item.getName();
            new Handler(Looper.getMainLooper()).post(new CallbackTask(0, this, name));
        }
    }
