package app.ui;

import android.graphics.Typeface;

public final class FontChangeListener implements FontPickerDialog.FontSelectionListener {
    public final TextEditDialog owner;

    public FontChangeListener(TextEditDialog textEditDialog) {
        this.owner = textEditDialog;
    }

    @Override // app.ui.FontPickerDialog.FontSelectionListener
    public final void onFontSelected(Typeface typeface, int index, String fontPath) {
        // Only the "fonts/" prefix is removed, so "fonts2/" paths keep their prefix in fontName.
        String replace = fontPath.replace("fonts/", "");
        TextEditDialog textEditDialog = this.owner;
        textEditDialog.fontName = replace;
        textEditDialog.typeface = typeface;
        textEditDialog.textInput.setTypeface(typeface);
        TextEditDialog textEditDialog2 = this.owner;
        // Label example: index 2 and "Abc.ttf" show "3. Abc".
        textEditDialog2.fontButton.setText(index + 1 + ". " + textEditDialog2.fontName.replace(".ttf", "").replace(".otf", ""));
        textEditDialog2.fontPosition = index;
    }

    @Override // app.ui.FontPickerDialog.FontSelectionListener
    public final void onDismiss() {
    }
}
