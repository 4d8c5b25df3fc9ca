/*
 * Asks a yes/no question and routes events to whichever of four nested listener interfaces the
 * callback object implements. The type tests always run in the order Listener, ConfirmListener,
 * ResultListener, Callback, and only the first match hears an event, so a callback implementing
 * several types is served through the earliest one. The buttons are found in onCreate(), which
 * Dialog runs during the first show(); the setters therefore fail with a NullPointerException if
 * called before then.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.util.ActivityUtils;

/**
 * Yes/no dialog with an icon on a coloured header, a title, a message and an optional extra line.
 * The screens pass their answer listener under one of the nested interface types; the positive
 * button confirms, the negative one declines, back or an outside tap cancels. Texts and colours are
 * set after show().
 */
public final class ConfirmDialog extends Dialog {
    public static int defaultLevel = 0;

    public final Activity activity;
    public final Object callback;
    public final ConfirmListener listener;
    public ToolAction toolAction;
    public boolean dismissible = true;
    public FitButton okButton;
    public FitButton cancelButton;

    public ConfirmDialog(Activity activity, Object callback) {
        this(activity, callback, defaultLevel);
    }

    public ConfirmDialog(Activity activity, Object callback, int level) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
        // listener mirrors callback only for ConfirmListener callbacks, while every event below is
        // dispatched from callback itself.
        this.listener = callback instanceof ConfirmListener ? (ConfirmListener) callback : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ActivityUtils.setDimAmount(this, 0.7F);
        this.okButton = findViewById(R.id.confirmPositive);
        this.cancelButton = findViewById(R.id.confirmNegative);
        // The stock OK and Cancel labels are only defaults; the positive and negative text setters
        // replace them.
        this.okButton.setText(this.activity.getString(android.R.string.ok));
        this.cancelButton.setText(this.activity.getString(android.R.string.cancel));
        this.okButton.setOnClickListener(new ConfirmButtonListener(true));
        this.cancelButton.setOnClickListener(new ConfirmButtonListener(false));
        // An outside tap goes through cancel(), so it counts as a cancel, not as a negative
        // answer.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void show() {
        super.show();
        // Only ResultListener and Callback are told that the dialog is showing.
        if (this.callback instanceof ResultListener) {
            ((ResultListener) this.callback).onShown();
        } else if (this.callback instanceof Callback) {
            ((Callback) this.callback).onShown();
        }
    }

    @Override
    public final void cancel() {
        // The cancel event is sent before super.cancel(). Dialog.cancel() then dismisses, so
        // ResultListener and Callback also get their dismiss event after onCancel.
        if (this.callback instanceof Listener) {
            ((Listener) this.callback).onCancel();
        } else if (this.callback instanceof ConfirmListener) {
            ((ConfirmListener) this.callback).onCancel();
        } else if (this.callback instanceof ResultListener) {
            ((ResultListener) this.callback).onCancel();
        } else if (this.callback instanceof Callback) {
            ((Callback) this.callback).onCancel();
        }
        super.cancel();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Sent after the window is closed, including when cancel() led here.
        if (this.callback instanceof ResultListener) {
            ((ResultListener) this.callback).onDismissed();
        } else if (this.callback instanceof Callback) {
            ((Callback) this.callback).onHidden();
        }
    }

    public final void answer(boolean positive) {
        // The dialog is closed through ActivityUtils before any answer event is sent.
        ActivityUtils.dismiss(this);
        Object callback = this.callback;
        if (callback instanceof Listener) {
            if (positive) {
                ((Listener) callback).onPositiveClick();
            } else {
                ((Listener) callback).onNegativeClick();
            }
        } else if (callback instanceof ConfirmListener) {
            if (positive) {
                ((ConfirmListener) callback).onConfirm();
            } else {
                ((ConfirmListener) callback).onDecline();
            }
        } else if (callback instanceof ResultListener) {
            if (positive) {
                ((ResultListener) callback).onGranted();
            } else {
                ((ResultListener) callback).onDenied();
            }
        } else if (callback instanceof Callback && positive) {
            ((Callback) callback).onConfirm();
            ((Callback) callback).onDeleted();
        }
    }

    public final void setIconRes(int resId) {
        ((ImageView) findViewById(R.id.confirmIcon)).setImageResource(resId);
    }

    public final void setIcon(int resId) {
        setIconRes(resId);
    }

    public final void setHeaderColor(String color) {
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for text it cannot parse.
        findViewById(R.id.confirmHeader).setBackgroundColor(Color.parseColor(color));
    }

    /**
     * The icon, accent and title colour setters all recolour this same header view.
     */
    public final void setIconColor(String color) {
        setHeaderColor(color);
    }

    public final void setAccentColor(String color) {
        setHeaderColor(color);
    }

    public final void setTitleColor(String color) {
        setHeaderColor(color);
    }

    public final void setTitleText(String text) {
        ((TextView) findViewById(R.id.confirmTitle)).setText(text);
    }

    public final void setTitle(String text) {
        setTitleText(text);
    }

    public final void setHeader(String text) {
        setTitleText(text);
    }

    public final void setMessageText(String text) {
        ((TextView) findViewById(R.id.confirmMessage)).setText(text);
    }

    public final void setMessage(String text) {
        setMessageText(text);
    }

    /**
     * This call makes the extra line visible, and a tap on it goes to clickListener rather than to
     * any answer callback.
     */
    public final void setExtraText(String text, View.OnClickListener clickListener) {
        TextView extra = findViewById(R.id.confirmExtra);
        extra.setVisibility(View.VISIBLE);
        extra.setText(text);
        extra.setOnClickListener(clickListener);
    }

    public final void setPositiveText(String text) {
        this.okButton.setText(text);
    }

    public final void setPositiveLabel(String text) {
        setPositiveText(text);
    }

    public final void setPositiveButton(String text) {
        setPositiveText(text);
    }

    public final void setNegativeText(String text) {
        this.cancelButton.setText(text);
    }

    public final void setNegativeLabel(String text) {
        setNegativeText(text);
    }

    public final void setNegativeButton(String text) {
        setNegativeText(text);
    }

    /**
     * Both buttons use this class; positive picks which branch of answer() runs.
     */
    public final class ConfirmButtonListener implements View.OnClickListener {
        public final boolean positive;

        public ConfirmButtonListener(boolean positive) {
            this.positive = positive;
        }

        @Override
        public final void onClick(View view) {
            answer(this.positive);
        }
    }

    public interface Listener {
        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();

        void onExtraClick();

        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onDecline();

        void onNeutral();

        void onClose();

        void onCancel();

        default void onChecked() {
        }
    }

    public interface ResultListener {
        void onGranted();

        void onDenied();

        void onShown();

        void onDismissed();

        void onCancel();
    }

    public interface Callback {
        void onConfirm();

        void onDeleted();

        void onShown();

        void onHidden();

        void onCancel();
    }

    public interface ToolAction {
        void execute();
    }
}
