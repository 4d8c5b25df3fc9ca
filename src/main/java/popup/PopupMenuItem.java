/*
 * Plain holder whose id, icon resource and title are fixed at construction; keepOpen and enabled
 * stay mutable and start false.
 */
package popup;

public final class PopupMenuItem {
    public final int id;
    public final int iconRes;
    public final String title;
    public boolean keepOpen;
    public boolean enabled;

    public PopupMenuItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
