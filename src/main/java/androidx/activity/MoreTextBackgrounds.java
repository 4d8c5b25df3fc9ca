/*
 * Builds a new list of four more text-background items, textbg7 to textbg10. Each item uses the
 * same drawable for both drawable arguments and is paired with white (textbg7) or black (the other
 * three).
 */
package androidx.activity;

import android.graphics.Color;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;

import java.util.ArrayList;

public class MoreTextBackgrounds {

    public static ArrayList<BorderItem> items() {
        ArrayList<BorderItem> data = new ArrayList<>();
        data.add(new BorderItem(R.drawable.textbg7, R.drawable.textbg7, Color.WHITE));
        data.add(new BorderItem(R.drawable.textbg8, R.drawable.textbg8, Color.BLACK));
        data.add(new BorderItem(R.drawable.textbg9, R.drawable.textbg9, Color.BLACK));
        data.add(new BorderItem(R.drawable.textbg10, R.drawable.textbg10, Color.BLACK));
        return data;
    }
}
