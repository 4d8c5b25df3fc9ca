package helpers;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.atsdev.babyphotomontage.R;

public final class FlipperController {
    public final ViewFlipper flipper;

    public FlipperController(Activity activity) {
        this.flipper = activity.findViewById(R.id.flipper);
    }

    public final void showPage(int page) {
        if (flipper.getDisplayedChild() != page) {
            flipper.setDisplayedChild(page);
        }
    }

    public final void showMain() {
        showPage(0);
    }

    public final void back() {
        showMain();
    }
}
