/*
 * Dialog that asks for one line of text. The constructor stores the starting text, a hint and the
 * listener. onCreate inflates the layout, sizes and dims the window, fills the EditText, and hooks
 * the OK button to ActionClickListener5. That listener receives this dialog, so it can read the
 * public inputField and listener. The constructor always sets title to null, so the header keeps
 * its layout state.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.painting.MenuClickListener;

public final class InputDialog extends Dialog {

    /**
     * Mode passed to ActionClickListener5 for the OK button.
     */
    public static final int DEFAULT_INDEX = 0;

    // Dialog references
    public final InputListener listener;
    public final String hint;
    public final String title;
    public EditText inputField;

    // Input holder
    public String initialText;

    /**
     * initialValue becomes the field's text, and pendingText only its hint.
     */
    public InputDialog(Activity activity,
                String initialValue,
                String pendingText,
                InputListener confirmListener) {
        super(activity, R.style.DialogTheme);

        this.listener = confirmListener;
        title = null;
        this.initialText = initialValue;
        this.hint = pendingText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_edittext);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.7f;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        LinearLayout panel = findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(new ModeClickListener2(1));
        }

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new MenuClickListener(2, this));
        }

        inputField = findViewById(R.id.editText1);
        // A null starting value shows an empty field.
        if (initialText == null) {
            inputField.setText("");
        } else {
            inputField.setText(initialText);
        }

        // A null or empty hint leaves the layout's own hint in place.
        if (hint != null && !hint.equals("")) {
            inputField.setHint(hint);
        }

        FitButton okButton = findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ActionClickListener5(DEFAULT_INDEX, this));

        TextView header = findViewById(R.id.dialog_title);
        // Never true in practice, since the constructor sets title to null.
        if (header != null && title != null && !title.equals("")) {
            header.setVisibility(View.VISIBLE);
            header.setText(title);
        }
    }

    /**
     * Receives the entered text together with the dialog it came from.
     */
    public interface InputListener {
        void onTextEntered(InputDialog dialog, String text);
    }
}
