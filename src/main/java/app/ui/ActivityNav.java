package app.ui;

/**
 * Owner of a confirm dialog whose tool action runs once its OK button was pressed (UiRefreshTask 0).
 */
public final class ActivityNav {
    public ConfirmDialog confirmDialog;

    public final class NavListener {
        public final ActivityNav outer = ActivityNav.this;
    }
}
