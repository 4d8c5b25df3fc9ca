package app.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.List;

import app.ui2.GridCollageActivity;

import com.bean.Note_Photo;
import com.bean.ToolItem;
import io.objectbox.query.QueryFilter;
import com.view.MemeTextView;

import app.common.MemeTextEditor;
import factory.ObjectFactory;
import lazyload.LazyValue;
import helpers.ToolItemClickListener;
import it.sephiroth.android.library.widget.c_2;

/**
 * One class with three roles. create needs an ObjectFactory target, onColorChanged a
 * MemeTextEditor.GradientClickListener, and d a GridCollageActivity.
 */
public final class ColorCallbackAdapter implements ColorPickerDialog.ColorChangeListener, LazyValue.Factory,
        c_2.d_2, QueryFilter<Note_Photo> {
    public final Object target;

    public ColorCallbackAdapter(Object target) {
        super();
        this.target = target;
    }

    @Override
    public final Object create() {
        return ((ObjectFactory) this.target).create();
    }

    @Override
    public final void onColorChanged(int startColor, int endColor, boolean vertical) {
        MemeTextEditor.GradientClickListener dialog = (MemeTextEditor.GradientClickListener) target;
        Log.e("AAA", "1 " + vertical);
        MemeTextEditor editor = dialog.editor;
        MemeTextView memeText = editor.memeText;
        memeText.gradientVertical = vertical;
        // -10 marks a cleared gradient
        if (startColor != -10 && endColor != -10) {
            int[] colors = editor.gradientColors;
            // When the pair equals the stored one, white-to-black is applied first and the stored
            // array after. This way the view receives a different array before the same colors
            // return.
            if (colors[0] == startColor && colors[1] == endColor) {
                memeText.setGradientArray(new int[]{Color.WHITE, Color.BLACK});
                editor.memeText.setGradientArray(editor.gradientColors);
            }
            else {
                // A new pair replaces the stored array and is applied in one step.
                memeText.setGradientArray(editor.gradientColors = new int[]{startColor, endColor});
            }
        }
        else {
            // Clearing removes the gradient and restores the view's default text color.
            memeText.setGradientArray(null);
            MemeTextView text = editor.memeText;
            text.setTextColor(text.defaultTextColor);
        }
    }

    @Override
    public final void d(View view, int position, long id) {
        GridCollageActivity activity = (GridCollageActivity) target;
        ToolItem item = (ToolItem) activity.toolItems.get(position);
        // Items of type 9 ignore clicks. Others use their own listener if set, otherwise the
        // shared tool helper.
        if (item.type != 9) {
            ToolItem.FrameItemListener clickListener = item.listener;
            if (clickListener != null) {
                clickListener.onItemClick(view, item);
            }
            else {
                new ToolItemClickListener(activity).a(view, position);
            }
        }
    }

    @Override
    public final boolean keep(Note_Photo note) {
        return ((List) this.target).contains(note.group);
    }
}
