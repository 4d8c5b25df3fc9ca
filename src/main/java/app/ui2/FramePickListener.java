/*
 * Receives a pick from the RandomDialog opened by ItemClickListener2 and opens the host's text
 * edit dialog styled with the picked BorderItem.
 */
package app.ui2;

import editor.BaseEditorActivity;
import app.ui.RandomDialog;
import app.ui.TextEditDialog;
import com.bean.BorderItem;

// 工具点击监听类（属于某一个底栏项）。
public final class FramePickListener implements RandomDialog.ItemPickListener {
    public final ItemClickListener2 owner;

    public FramePickListener(ItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position, BorderItem item) {
        BaseEditorActivity host = owner.screen; // 主容器引用
        // The dialog is created once and cached on the host, so later picks reuse it with the same
        // BitmapResultCallback.
        if (host.textEditDialog == null) {
            host.textEditDialog = new TextEditDialog(host, new BitmapResultCallback(host));
        }
        host.textEditDialog.show();
        // The style is applied after show, to the dialog already on screen.
        host.textEditDialog.setStyle(item);
    }
}
