package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_RecentText;
import com.bean.RecentTextFields;
import com.google.android.gms.internal.ads.vc0;

import data.AppDataHolder;
import store.EntityBox;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import app.toast.ToastUtils;
import app.util.ActivityUtils;

import java.util.Date;
import java.util.List;

/**
 * Lists recent texts stored in ObjectBox. Each row can be tapped or deleted.
 */
public final class RecentTextDialog extends Dialog {
    public final Activity activity;
    public final TextSelectListener listener;
    public List<Note_RecentText> notes;
    public ListView listView;
    public RecentTextAdapter adapter;
    public EntityBox<Note_RecentText> box;

    public RecentTextDialog(Activity activity, TextSelectListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    public static void saveRecentText(Activity activity, String textToSave) {
        // Null or empty text is ignored. Nothing is saved unless vc0.saveRecentTexts is set and a BoxStore
        // exists.
        if (textToSave != null && !textToSave.equals("") && vc0.saveRecentTexts) {
            BoxStore store = AppDataHolder.boxStore;
            if (store != null) {
                EntityBox entityBox = store.b(Note_RecentText.class);
                QueryBuilder builder = entityBox.h();
                // An exact match on the text field keeps one entry per distinct text.
                builder.c(RecentTextFields.text, textToSave);
                Query query = builder.a();
                List existing = query.a();
                // The query is closed as soon as its results are read.
                query.close();
                if (existing.size() == 0) {
                    entityBox.g(new Note_RecentText(textToSave));
                    // Only a newly added entry shows the success toast.
                    ToastUtils.show(0, 1, activity, activity.getString(R.string.RecentSaveSuccessful));
                } else {
                    // Already saved: only refresh its date.
                    Note_RecentText note = (Note_RecentText) existing.get(0);
                    note.setDate(new Date());
                    entityBox.g(note);
                }

            }
        }
    }

    /**
     * Replaces notes with a fresh query over the date field. Without a BoxStore, notes keeps its
     * previous value, and getCount needs it to be non-null.
     */
    public final void reloadNotes() {
        BoxStore store = AppDataHolder.boxStore;
        if (store != null) {
            QueryBuilder builder = (this.box = store.b(Note_RecentText.class)).h();
            builder.f(RecentTextFields.date);
            Query query = builder.a();
            this.notes = query.a();
            query.close();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_recenttext);
        ActivityUtils.setupDialog(this);
        this.reloadNotes();
        this.listView = this.findViewById(R.id.lv);
        this.adapter = new RecentTextAdapter(this.activity);
        this.listView.setAdapter(this.adapter);
        View saveButton = this.findViewById(R.id.btnSave);
        if (saveButton != null) {
            saveButton.setOnClickListener(new ButtonClickListener2(2, this));
        }

        View closeButton = this.findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(1, this));
        }

        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void show() {
        super.show();
        // Redraws rows from the current notes. The list itself is reloaded only in onCreate.
        this.adapter.notifyDataSetChanged();
    }

    public static interface TextSelectListener {
        void onTextSelected(String text);
    }

    public final class RecentTextAdapter extends BaseAdapter {
        public final RecentTextDialog dialog = RecentTextDialog.this;
        public final RecentTextDialog outer = RecentTextDialog.this;
        public final LayoutInflater inflater;

        public RecentTextAdapter(Activity activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            return RecentTextDialog.this.notes.size();
        }

        @Override
        public final Object getItem(int position) {
            // Rows are looked up by position in notes, not through getItem.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row and its holder are reused instead of inflating a new row.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_recenttext, parent, false);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.tvw);
                holder.deleteButton = convertView.findViewById(R.id.button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Note_RecentText note = RecentTextDialog.this.notes.get(position);
            String text = note.getText();
            if (text.equals("")) {
                // Empty text would give a blank row, so a padded placeholder is shown instead.
                holder.textView.setText("          " + "<empty text>");
            } else {
                holder.textView.setText(text);
            }

            // Listeners are rebound on every call because a recycled row still holds the previous
            // position's text and note.
            convertView.setOnClickListener(new AnimatedClickListener(this, position, text));
            holder.deleteButton.setOnClickListener(new ActionClickListener2(0, this, note));
            return convertView;
        }

        public final class ViewHolder {
            public TextView textView;
            public Button deleteButton;
        }
    }
}
