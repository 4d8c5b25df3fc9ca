package app.ui;

import com.bumptech.glide.Glide;

/**
 * Second try of a wallpaper that failed to load: the picture is loaded again from its name.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final FolderImageListener listener;
    public final String name;

    public CallbackTask(int kind, FolderImageListener listener, String name) {
        this.kind = kind;
        this.listener = listener;
        this.name = name;
    }

    @Override
    public final void run() {
        WallpaperDialog dialog = this.listener.owner;
        if (!dialog.isShowing()) {
            return;
        }
        Glide.with(dialog.activity.getApplicationContext()).load(this.name)
                .listener(new NameImageListener(this.listener, this.name)).into(dialog.photoView);
    }
}
