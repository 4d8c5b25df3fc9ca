/*
 * Static pass-throughs that return the asset repository's text-sticker and feel-sticker lists as
 * the repository gives them.
 */
package sticker;

import com.bean.BorderItem;

import java.util.ArrayList;

import assets.AssetRepository;

public final class StickerData {

    public static ArrayList<BorderItem> getStickers() {
        return AssetRepository.textStickers();
    }

    public static ArrayList<BorderItem> getFeels() {
        return AssetRepository.feelStickers();
    }
}
