/*
 * Alias of QualityDialog.QualityListener that adds no methods.
 */
package app.helper;

import app.ui.QualityDialog;

public interface QualityHandler extends QualityDialog.QualityListener {
}
