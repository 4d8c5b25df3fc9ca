/*
 * Binds the editor's two RubberSeekBars when the item is clicked or long pressed. seekBar1 sets
 * the inner margin of the current blur item's panel slots, and seekBar2 sets the outer margin of
 * includePanel. During a drag both bars write layout params straight onto the views. On release
 * the value is saved through bottomBarHelper and the editor redraws. Each bind installs new
 * listeners, replacing those set by the previous bind.
 */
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
    public final GridCollageActivity editor;

    public SeekBarController(GridCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        // Click and long click share one path, so either one opens the margin page and rebinds
        // both bars.
        onItemLongClick(view, toolItem);
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        // Switches to page 1 and clears the caption editor's view before binding both bars.
        editor.flipperController.showPage(1);
        editor.memeTextEditor.editingView = null;
        // The bar is looked up in the editor's current layout; if seekBar1 is absent, findViewById
        // returns null and setCurrentValue throws.
        RubberSeekBar seekBar1 = editor.findViewById(R.id.seekBar1);
        // Bar starts from the saved slotPadding.
        seekBar1.setCurrentValue(editor.slotPadding);
        // Of the listener's three methods, a is left empty, b handles each new value and c commits
        // the final one.
        seekBar1.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
            @Override
            public void a() {
                // do nothing
            }

            @Override
            public void b(RubberSeekBar seekBar, int progress) {
                // Runs on every drag step: margins change live on the views only; slotPadding is
                // not stored until release.
                GridCollageActivity outer = editor; // 主容器引用。
                // Ids 1000 to 1100 resize only slot 0, matching the two-slot path in
                // BorderColorListener; other ids resize every slot. Frame, label and scroll view
                // share one params object with equal margins; for example, progress 12 insets all
                // four sides by 12 pixels.
                if (outer.currentBlur.id >= 1000 && outer.currentBlur.id <= 1100) {
                    ViewGroup.MarginLayoutParams imageLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    imageLayout.setMargins(progress, progress, progress, progress);
                    outer.currentBlur.getSlots().get(0).getFrame(outer.activity).setLayoutParams(imageLayout);
                    outer.currentBlur.getSlots().get(0).getLabel(outer.activity).setLayoutParams(imageLayout);
                    View borderView = outer.currentBlur.getSlots().get(0).getImage(outer.activity);
                    // The scroll view is taken as the image's grandparent. The slot layout must
                    // therefore keep the image two levels inside a HorizontalScrollView, or this
                    // cast throws.
                    HorizontalScrollView scrollView = (HorizontalScrollView) borderView.getParent().getParent(); // 转换视图类型。
                    scrollView.setLayoutParams(imageLayout);
                } else {
                    for (PanelSlot slot : outer.currentBlur.getSlots()) {
                        // A new params object per slot keeps slots from sharing one instance;
                        // within a slot, the frame, label and scroll view still share it.
                        ViewGroup.MarginLayoutParams imageLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        imageLayout.setMargins(progress, progress, progress, progress);
                        slot.getFrame(outer.activity).setLayoutParams(imageLayout);
                        slot.getLabel(outer.activity).setLayoutParams(imageLayout);
                        View borderView = slot.getImage(outer.activity);
                        HorizontalScrollView scrollView = (HorizontalScrollView) borderView.getParent().getParent(); // 转换视图类型。
                        scrollView.setLayoutParams(imageLayout);
                    }
                }
            }

            @Override
            public void c(RubberSeekBar seekBar) {
                // Comparing first avoids writing KEY_BORDER_SIZE on a release that changed
                // nothing; the slots are reapplied either way.
                if (editor.slotPadding != seekBar.getCurrentValue()) {
                    editor.slotPadding = seekBar.getCurrentValue();
                    editor.bottomBarHelper.putInt("KEY_BORDER_SIZE", editor.slotPadding);
                }
                // 循环应用所有边框。
                for (PanelSlot slot : editor.currentBlur.getSlots()) {
                    // Every slot goes through applyPanelSlot with false, including for ids 1000 to
                    // 1100, where the drag itself resized only slot 0.
                    editor.applyPanelSlot(slot, false);
                }
                editor.refreshLayout();
            }
        });

        RubberSeekBar seekBar2 = editor.findViewById(R.id.seekBar2);
        // seekBar2 starts from borderMargin, the value this bar stores under KEY_BORDER2_SIZE on
        // release.
        seekBar2.setCurrentValue(editor.borderMargin);
        seekBar2.setOnRubberSeekBarChangeListener(new RubberSeekBar.a_2() {
            @Override
            public void a() {
                // do nothing
            }

            @Override
            public void b(RubberSeekBar seekBar, int progress) {
                GridCollageActivity outer = editor; // 主容器引用。
                // borderMargin updates live on each step but is persisted only on release.
                outer.borderMargin = progress;
                ViewGroup.MarginLayoutParams bodyLayout;
                // Height by layoutMode: 0 uses canvasSize, 1 canvasSize plus extraHeight, 3
                // thirdHeight, any other mode height 0 with weight 1 to fill the space left.
                if (outer.layoutMode == 0) {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.canvasSize, 0.0F);
                } else if (outer.layoutMode == 1) {
                    // For example, canvasSize 1080 and extraHeight 200 give a fixed height of 1280
                    // with no weight.
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.canvasSize + outer.extraHeight, 0.0F);
                } else if (outer.layoutMode == 3) {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, outer.thirdHeight, 0.0F);
                } else {
                    bodyLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F);
                }
                // With the caption visible the bottom margin is 0, so only left, top and right are
                // inset.
                if (outer.caption.getVisibility() == View.VISIBLE) {
                    bodyLayout.setMargins(outer.borderMargin, outer.borderMargin, outer.borderMargin, 0);
                } else {
                    bodyLayout.setMargins(outer.borderMargin, outer.borderMargin, outer.borderMargin, outer.borderMargin);
                }
                // The weight of 1 in the fallback case only takes effect when includePanel sits in
                // a LinearLayout.
                outer.includePanel.setLayoutParams(bodyLayout);
            }

            @Override
            public void c(RubberSeekBar seekBar) {
                // Unlike seekBar1, this saves on every release without comparing against the old
                // value.
                editor.bottomBarHelper.putInt("KEY_BORDER2_SIZE", editor.borderMargin);
                editor.refreshLayout();
                // TaskRunnable with 1, mainPanel and panel is posted rather than run directly, so
                // it runs after this release callback and refreshLayout have returned.
                editor.panel.post(new TaskRunnable(1, editor.mainPanel, editor.panel));
            }
        });
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}
