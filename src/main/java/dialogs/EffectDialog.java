package dialogs;

/**
 * Declares the final class EffectDialog with no fields or methods.
 */
public final class EffectDialog {
}
