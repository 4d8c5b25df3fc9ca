package app.ui;

import app.common.Listener;

/**
 * Keeps a reference to the ColorDialog it was created for.
 */
public final class OwnerHolder implements Listener {
    public final ColorDialog owner;

    public OwnerHolder(ColorDialog colorDialog) {
        this.owner = colorDialog;
    }
}
