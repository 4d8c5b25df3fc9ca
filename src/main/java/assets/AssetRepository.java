/*
 * Builds fixed lists of ten server-hosted items for each category: backgrounds in three
 * orientations, collage frames and two sticker sets. Each item is a type-3 BorderItem under its
 * category folder.
 */
package assets;

import com.bean.BorderItem;

import java.util.ArrayList;

public final class AssetRepository {

    /**
     * Numbering starts at 1 and includes count, so names run from 1.png to count.png; count 0
     * gives an empty list.
     */
    private static ArrayList<BorderItem> items(String folder, int count) {
        ArrayList<BorderItem> items = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // For i = 3 in Frames/Collage/, the item's list address ends in
            // Frames/Collage/thumb/3.png and its picture address in Frames/Collage/3.png.
            items.add(new BorderItem("thumb/" + i + ".png", i + ".png", folder));
        }
        return items;
    }

    public static ArrayList<BorderItem> verticalBackgrounds() {
        return items("Background/Vertical/", 10);
    }

    public static ArrayList<BorderItem> horizontalBackgrounds() {
        return items("Background/Horizontal/", 10);
    }

    public static ArrayList<BorderItem> squareBackgrounds() {
        return items("Background/Square/", 10);
    }

    public static ArrayList<BorderItem> frames() {
        return items("Frames/Collage/", 10);
    }

    public static ArrayList<BorderItem> textStickers() {
        return items("Sticker/Text/", 10);
    }

    public static ArrayList<BorderItem> feelStickers() {
        return items("Sticker/Feel/", 10);
    }

    /**
     * The get-prefixed methods return the same lists as their plain counterparts, built anew on
     * every call.
     */
    public static ArrayList<BorderItem> getFrames() {
        return frames();
    }

    public static ArrayList<BorderItem> getTextStickers() {
        return textStickers();
    }

    public static ArrayList<BorderItem> getFeelStickers() {
        return feelStickers();
    }
}
