package app.menu;

public final class FolderSelector {

    public interface Callback {
    }
}
