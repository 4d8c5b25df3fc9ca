/*
 * Handles clicks for two dialogs, chosen by type. Type 0 opens the AppAdEntry package name of an
 * AdDialog through TextOpener. Any other type flips the gradient direction of a ColorPickerDialog
 * and relabels the FitButton. Dialog and view are stored untyped, so type must match their real
 * classes or the casts throw ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.ads.AppAdEntry;
import app.text.TextOpener;

public final class ActionClickListener implements View.OnClickListener {
        public final int type;
        public final Dialog dialog;
        public final Object actionView;

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0: {
                    AdDialog infoDialog = (AdDialog) dialog;
                    AppAdEntry entry = (AppAdEntry) actionView;
                    TextOpener opener = new TextOpener(infoDialog.activity);
                    String value = entry.packageName;
                    opener.open(value, value);
                    return;
                }
                default: {
                    ColorPickerDialog gradientDialog = (ColorPickerDialog) dialog;
                    ((FitButton) actionView).setText((gradientDialog.vertical = !gradientDialog.vertical) ? R.string.Vertical : R.string.Horizontal);
                    gradientDialog.listener.onColorChanged(gradientDialog.firstRgb, gradientDialog.secondRgb, gradientDialog.vertical);
                    return;
                }
            }
        }

        public ActionClickListener(Dialog dialog, Object actionView, int type) {
            this.type = type;
            this.dialog = dialog;
            this.actionView = actionView;
        }
    }
