package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.bean.ToolItem;
import com.rubberpicker.RubberSeekBar;

import app.ui.TaskRunnable;

// 绑定两个滑动条：调整各面板边距与编辑区外边距。
public final class SeekBarController implements ToolItem.FrameItemListener {
    public final PhotoEditorActivity editor;

    public SeekBarController(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Click and long click behave the same.
        onItemLongClick(view, toolItem);
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // Switches to step 1 and clears the slide helper listener before binding both bars.
        editor.stepController.setStep(1);
        editor.slideHelper.listener = null;
        RubberSeekBar seekBar1 = editor.findViewById(R.id.seekBar1);
        // Bar starts from the saved borderSize.
        seekBar1.setCurrentValue(editor.borderSize);
        seekBar1.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
            @Override
            public void a() {
                // do nothing
            }

            @Override
            public void b(RubberSeekBar rangeSeekBar, int progress) {
                // Runs on every drag step: margins change live on the views only; borderSize is
                // not stored until release.
                PhotoEditorActivity outer = editor; // 主容器引用。
                // Ids 1000 to 1100 inclusive resize only slot 0; other items resize every slot,
                // each with its own params object.
                if (outer.currentBlurItem.id >= 1000 && outer.currentBlurItem.id <= 1100) {
                    // Equal pixel margins on all sides, e.g. progress 12 insets each view 12 px on
                    // every edge.
                    ViewGroup.MarginLayoutParams imageLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    imageLayout.setMargins(progress, progress, progress, progress);
                    outer.currentBlurItem.getSlots().get(0).getBackgroundView(outer.context).setLayoutParams(imageLayout);
                    outer.currentBlurItem.getSlots().get(0).getContentView(outer.context).setLayoutParams(imageLayout);
                    View borderView = outer.currentBlurItem.getSlots().get(0).getBorderView(outer.context);
                    // The border view's grandparent must be a HorizontalScrollView, or the cast
                    // throws.
                    HorizontalScrollView hsc = (HorizontalScrollView) borderView.getParent().getParent(); // 转换视图类型。
                    hsc.setLayoutParams(imageLayout);
                } else {
                    for (PanelSlot slot : outer.currentBlurItem.getSlots()) {
                        ViewGroup.MarginLayoutParams imageLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        imageLayout.setMargins(progress, progress, progress, progress);
                        slot.getBackgroundView(outer.context).setLayoutParams(imageLayout);
                        slot.getContentView(outer.context).setLayoutParams(imageLayout);
                        View borderView = slot.getBorderView(outer.context);
                        HorizontalScrollView hsc = (HorizontalScrollView) borderView.getParent().getParent(); // 转换视图类型。
                        hsc.setLayoutParams(imageLayout);
                    }
                }
            }

            @Override
            public void c(RubberSeekBar rangeSeekBar) {
                // Saved and persisted only when the value changed; borders are reapplied and the
                // layout refreshed either way.
                if (editor.borderSize != rangeSeekBar.getCurrentValue()) {
                    editor.borderSize = rangeSeekBar.getCurrentValue();
                    editor.prefs.putInt("KEY_BORDER_SIZE", editor.borderSize);
                }
                // 循环应用所有边框。
                for (PanelSlot slot : editor.currentBlurItem.getSlots()) {
                    editor.applyBorder(slot, false);
                }
                editor.refreshLayout(false);
            }
        });

        RubberSeekBar seekBar2 = editor.findViewById(R.id.seekBar2);
        seekBar2.setCurrentValue(editor.border2Size);
        seekBar2.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
            @Override
            public void a() {
                // do nothing
            }

            @Override
            public void b(RubberSeekBar rangeSeekBar, int progress) {
                PhotoEditorActivity outer = editor; // 主容器引用。
                // border2Size updates live on each step but is persisted only on release.
                outer.border2Size = progress;
                ViewGroup.MarginLayoutParams bodyLayout;
                // Height by layoutMode: 0 uses panelHeight, 1 panelHeight plus navHeight, 3
                // toolbarHeight, any other mode height 0 with weight 1 to fill the space left.
                if (outer.layoutMode == 0) {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.panelHeight, 0.0F);
                } else if (outer.layoutMode == 1) {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.panelHeight + outer.navHeight, 0.0F);
                } else if (outer.layoutMode == 3) {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.toolbarHeight, 0.0F);
                } else {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F);
                }
                // With the option button visible the bottom margin is 0, so only left, top and
                // right are inset.
                if (outer.optionButton.getVisibility() == View.VISIBLE) {
                    bodyLayout.setMargins(outer.border2Size, outer.border2Size, outer.border2Size, 0);
                } else {
                    bodyLayout.setMargins(outer.border2Size, outer.border2Size, outer.border2Size, outer.border2Size);
                }
                outer.editorView.setLayoutParams(bodyLayout);
            }

            @Override
            public void c(RubberSeekBar rangeSeekBar) {
                editor.prefs.putInt("KEY_BORDER2_SIZE", editor.border2Size);
                editor.refreshLayout(false);
                // Posted to the container's queue, so it runs after this callback and the refresh
                // call return.
                editor.editorContainer.post(new TaskRunnable(1, editor.frameLayout, editor.editorContainer));
            }
        });
    }

    @Override
    public void onIndexSelected(int index) {
        // 不处理
    }
}
