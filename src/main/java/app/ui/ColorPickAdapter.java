/*
 * Applies a picked color to a TextEditDialog's text, ignoring a color value of 0.
 */
package app.ui;

public final class ColorPickAdapter implements ColorDialog.ColorPickListener {
    public final TextEditDialog owner;

    @Override
    public final void onColorPicked(int color) {
        if(color!=0){
            // A shader on the paint is cleared first, because while set it, not the text color,
            // fills the glyphs.
            if (owner.textInput.getPaint().getShader() != null) {
                owner.textInput.getPaint().setShader(null);
            }
            owner.textInput.setTextColor(color);
        }
    }

    public ColorPickAdapter(TextEditDialog owner) {
        this.owner = owner;
    }
}
