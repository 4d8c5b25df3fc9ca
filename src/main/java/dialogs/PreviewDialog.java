package dialogs;

/**
 * Declares the final class PreviewDialog with no fields or methods.
 */
public final class PreviewDialog {
}
