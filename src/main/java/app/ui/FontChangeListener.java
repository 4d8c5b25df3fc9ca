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
        TextEditDialog textEditDialog = this.owner;
        textEditDialog.fontName = fontPath.replace("fonts/", "");
        textEditDialog.typeface = typeface;
        textEditDialog.textInput.setTypeface(typeface);
        // Label example: index 2 and "Abc.ttf" show "3. Abc".
        textEditDialog.fontButton.f(index + 1 + ". " + textEditDialog.fontName.replace(".ttf", "").replace(".otf", ""));
        textEditDialog.fontPosition = index;
    }

    @Override // app.ui.FontPickerDialog.FontSelectionListener
    public final void onDismiss() {
    }
}
