/*
 * Dialog that shows a folder path and an editable folder name. Its confirm button goes to
 * ActionClickListener6 along with the error label, and its cancel button goes to
 * MultiClickListener. The views exist only after onCreate, so pathText and nameText are null until
 * the dialog is first shown.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.util.ActivityUtils;

public final class ChangeFolderDialog extends Dialog {

    public final FolderListener listener;
    public TextView pathText;
    public EditText nameText;
    /**
     * folderPath and folderName are copied into the views once in onCreate. Set them before the
     * first show() or they won't appear.
     */
    public String folderPath = "";
    public String folderName = "";

    /**
     * Has no methods; the constructor's CallbackDispatcher argument is stored as this type, so
     * CallbackDispatcher must implement it.
     */
    public interface FolderListener {
    }


    public ChangeFolderDialog(Activity activity, CallbackDispatcher listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.dialog_gallery_changefolder);
        ActivityUtils.applyDialogStyle(this);
        pathText = this.findViewById(R.id.dialog_content);
        TextView errorLabel = this.findViewById(R.id.tvwError);

        nameText = findViewById(R.id.editText1);

        FitButton confirmButton = this.findViewById(R.id.dialog_positive);
        FitButton cancelButton = this.findViewById(R.id.dialog_negative);
        // The error label is looked up here only to be handed to the confirm listener; the dialog
        // keeps no field for it.
        confirmButton.setOnClickListener(new ActionClickListener6(this, errorLabel, 1));

        cancelButton.setOnClickListener(new MultiClickListener(2, this));
        pathText.setText(folderPath);

        nameText.setText(folderName);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
