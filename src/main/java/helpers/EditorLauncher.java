package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;
import com.main.PhotoFramesItem_Activity;

public final class EditorLauncher {

    public static void open(Activity activity, View anchor, String path) {
        if (anchor != null) {
            anchor.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
        }
        Intent intent = new Intent(activity, PhotoFramesItem_Activity.class);
        intent.setAction(Intent.ACTION_SEND);
        intent.setData(Uri.parse("file://" + path));
        activity.startActivity(intent);
    }
}
