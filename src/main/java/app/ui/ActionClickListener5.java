package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

import app.util.ActivityUtils;
import app.ui2.GridCollageActivity;

/**
 * One click listener shared by several screens. kind selects how source is cast, so a kind paired
 * with the wrong source throws ClassCastException.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    public final int kind;
    public final Object source;

    public ActionClickListener5(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                InputDialog o = (InputDialog) source;
                // The text is trimmed before it is passed on, so the listener may receive an empty
                // string.
                final String trim = o.inputField.getText().toString().trim();
                o.listener.onTextEntered(o, trim);

                break;
            }
            case 1: {
                TextEditDialog o2 = (TextEditDialog) source;
                view.startAnimation(AnimationUtils.loadAnimation(o2.activity, R.anim.scale_press));
                o2.textInput.setGravity(Gravity.CENTER);
                break;
            }
            case 2: {
                PicBorderDialog o3 = (PicBorderDialog) this.source;
                ActivityUtils.close(o3);
                break;
            }
            case 3: {
                CollageActivity o4 = (CollageActivity) source;
                // A selected photo is reported only when an index is set and the list is
                // non-empty; otherwise (-1, null) is reported. The activity closes whether or not
                // a listener exists.
                if(o4.listener != null) {

                    if(o4.selectedIndex != -1) {
                        if (o4.photos != null && o4.photos.size() > 0) {
                            o4.listener.onPhotoSelected(o4.selectedIndex, o4.photos.get(o4.selectedIndex));
                        } else {
                            o4.listener.onPhotoSelected(-1, null);
                        }
                    } else {
                        o4.listener.onPhotoSelected(-1, null);
                    }
                }

                ActivityUtils.close(o4);
                break;
            }
            case 4: {
                SettingsDialog o1 = (SettingsDialog) source;
                ActivityUtils.close(o1);

                break;
            }
            // Any other kind, not only the next value, goes to GridCollageActivity.
            default: {
                GridCollageActivity o5 = (GridCollageActivity) source;
                o5.onChangeVuongClick(view);

                break;
            }
        }
    }



}
