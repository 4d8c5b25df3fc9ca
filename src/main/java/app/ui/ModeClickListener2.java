/*
 * Click listener whose mode picks which constant onClick reads into a local:
 * ConfirmDialog.defaultLevel for 0, InputDialog.DEFAULT_INDEX for 1, neither otherwise.
 */
package app.ui;

import android.view.View;

public final class ModeClickListener2 implements View.OnClickListener {
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int value = ConfirmDialog.defaultLevel;
                break;
            case 1:
                value = InputDialog.DEFAULT_INDEX;
        }

    }

    public ModeClickListener2(int mode) {
        this.mode = mode;
    }
}
