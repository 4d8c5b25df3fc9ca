/*
 * Static factories for the text-effect pickers: fire, light and neon each return four items, and
 * textBackgroundItems returns six backgrounds. Every call builds a new ArrayList, so a caller can
 * change its list without affecting other callers. Each BorderItem passes the same drawable twice.
 */
package androidx.activity;

import android.graphics.Color;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;

import java.util.ArrayList;

public class TextEffectItems {

    /**
     * Effect items pass 0 as the third argument, the same int as Color.TRANSPARENT, whereas the
     * background lists pass white or black.
     */
    public static ArrayList<BorderItem> fireItems() {
        ArrayList<BorderItem> data = new ArrayList<>();
        data.add(new BorderItem(R.drawable.fire1, R.drawable.fire1, 0));
        data.add(new BorderItem(R.drawable.fire2, R.drawable.fire2, 0));
        data.add(new BorderItem(R.drawable.fire3, R.drawable.fire3, 0));
        data.add(new BorderItem(R.drawable.fire4, R.drawable.fire4, 0));
        return data;
    }

    public static ArrayList<BorderItem> lightItems() {
        ArrayList<BorderItem> data = new ArrayList<>();
        data.add(new BorderItem(R.drawable.light1, R.drawable.light1, 0));
        data.add(new BorderItem(R.drawable.light2, R.drawable.light2, 0));
        data.add(new BorderItem(R.drawable.light3, R.drawable.light3, 0));
        data.add(new BorderItem(R.drawable.light4, R.drawable.light4, 0));
        return data;
    }

    public static ArrayList<BorderItem> neonItems() {
        ArrayList<BorderItem> data = new ArrayList<>();
        data.add(new BorderItem(R.drawable.neon1, R.drawable.neon1, 0));
        data.add(new BorderItem(R.drawable.neon2, R.drawable.neon2, 0));
        data.add(new BorderItem(R.drawable.neon3, R.drawable.neon3, 0));
        data.add(new BorderItem(R.drawable.neon4, R.drawable.neon4, 0));
        return data;
    }

    /**
     * White goes with textbg1, 3, 4 and 6, and black with textbg2 and 5; MoreTextBackgrounds
     * continues the series from textbg7.
     */
    public static ArrayList<BorderItem> textBackgroundItems() {
        ArrayList<BorderItem> data = new ArrayList<>();
        data.add(new BorderItem(R.drawable.textbg1, R.drawable.textbg1, Color.WHITE));
        data.add(new BorderItem(R.drawable.textbg2, R.drawable.textbg2, Color.BLACK));
        data.add(new BorderItem(R.drawable.textbg3, R.drawable.textbg3, Color.WHITE));
        data.add(new BorderItem(R.drawable.textbg4, R.drawable.textbg4, Color.WHITE));
        data.add(new BorderItem(R.drawable.textbg5, R.drawable.textbg5, Color.BLACK));
        data.add(new BorderItem(R.drawable.textbg6, R.drawable.textbg6, Color.WHITE));
        return data;
    }
}
