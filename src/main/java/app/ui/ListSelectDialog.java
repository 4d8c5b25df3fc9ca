/*
 * Shows a bottom-anchored dialog listing ListItem rows, each with a switch, a title and an
 * optional favorite icon, built by the inner CheckboxAdapter over the shared items list. onCreate
 * wires the layout, window and buttons when the dialog is first shown. Any route that calls
 * dismiss() invokes the TextBinder's callback.onConfirm. selectedLabel turns a list into a short
 * text naming the first checked item.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ListItem;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import helpers.BottomBarHelper;

import java.util.ArrayList;
import java.util.List;

public final class ListSelectDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;

    public final Activity activity;

    public final List<ListItem> items;

    public final String subtitle;

    public final String title;

    /**
     * Always a TextBinder, because the constructor only accepts one, which makes the cast in
     * dismiss hold.
     */
    public final DismissListener dismissListener;

    public final int mode;

    @Override
    public void dismiss() {
        super.dismiss();
        DismissListener listener = this.dismissListener;
        if (listener != null) {
            // super.dismiss runs first, so the dialog is already closing when onConfirm fires; a
            // null binder or a null callback skips the notification.
            SettingsDialog.ActionListener callback = ((TextBinder) listener).callback;
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_listselected);
        dialogHelper = new BottomBarHelper(activity);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The window spans the screen width, wraps its content height, sits at the bottom and
            // dims what is behind it to 0.7.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7F;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        LinearLayout panel = findViewById(R.id.panel);

        if (panel != null) {
            // The panel's no-op listener consumes taps on the content, so only taps on the
            // surrounding root reach DialogActionListener(4, this).
            panel.setOnClickListener(new NoOpClickListener());
        }
        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(
                    new DialogActionListener(4, this));
        }
        FitButton okButton = findViewById(R.id.dialog_positive);
        // Unlike the other lookups, dialog_positive is not null-checked, so the layout must
        // contain it.
        okButton.setOnClickListener(new DialogPositiveListener(this, 1));

        ListView listView = findViewById(R.id.lv);
        if (listView != null) {
            listView.setAdapter(new CheckboxAdapter(activity));
        }
        if (title != null) {
            TextView textView = findViewById(R.id.tvwTitle);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }

    /**
     * Returns the first checked item's name plus a period. For example, [Sepia unchecked, Blur
     * checked, Mono checked] gives "Blur.", while an empty list or one with nothing checked gives
     * "none".
     */
    public static String selectedLabel(List<ListItem> items) {
        for (ListItem listItem : items) {
            if (listItem.checked) {
                return listItem.name + ".";
            }
        }
        return "none";
    }

    public ListSelectDialog(Activity activity,
                            String subtitle, String title, List<ListItem> items,
                            TextBinder listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = items;
        this.subtitle = subtitle;
        this.title = title;
        this.dismissListener = listener;
        this.mode = 1;
    }

    public BottomBarHelper dialogHelper;

    /**
     * Adapter over the enclosing dialog's items; row ids are positions, and rows read items by
     * position directly.
     */
    public final class CheckboxAdapter extends BaseAdapter {
        public final ListSelectDialog dialog = ListSelectDialog.this;

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        @SuppressLint({"ViewHolder"})
        public final View getView(final int position, View convertView,
                                  ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so each bind also
            // builds new click and check listeners for that row's ListItem and switch.
            convertView = inflater.inflate(R.layout.layer_setting_checkbox, parent, false);
            final RMSwitch rMSwitch = convertView.findViewById(R.id.cb);
            TextView titleView = convertView.findViewById(R.id.tvw);
            FitButton button = convertView.findViewById(R.id.button);
            ImageView favoriteView = convertView.findViewById(R.id.imgFavorite);
            final ListItem content = items.get(position);
            // The switch and favorite icon reflect the item's checked and hideFavorite flags at
            // bind time.
            favoriteView.setVisibility((content.hideFavorite ? View.GONE : View.VISIBLE));
            rMSwitch.setChecked(content.checked);
            titleView.setText(content.name);
            button.setOnClickListener(new SwitchClickListener(this, content, rMSwitch));


            SwitchCheckListener callback = new SwitchCheckListener(this, content, rMSwitch);
            if (rMSwitch.r == null) {
                rMSwitch.r = new ArrayList<>();
            }
            rMSwitch.r.add(callback);
            return (convertView);
        }

        public final LayoutInflater inflater;

        public CheckboxAdapter(Activity activity) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

    }

    public interface DismissListener {
        void onSelected(String value, String label);

        void onCancel();
    }

}
