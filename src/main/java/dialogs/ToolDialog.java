package dialogs;

/**
 * Declares the final class ToolDialog with no fields or methods.
 */
public final class ToolDialog {
}
