/*
 * Builds the list of grid layout choices for a given photo count. Each BlurItem gets an id equal
 * to the count times ten plus its variant number, the matching grid layout and thumbnail, the
 * count, and an int array with one entry per slot. The list is a raw ArrayList built anew on every
 * call.
 */
package androidx.lifecycle;

import android.app.Activity;

import com.atsdev.babyphotomontage.R;
import com.bean.BlurItem;

import java.util.ArrayList;

public class g0_2 {

    /**
     * A count of 1 yields one item and 2 to 8 yield two; any other value, including 0, negatives
     * and anything above 8, falls to the nine-slot pair. Example: count 3 gives ids 31 and 32 with
     * arrays {1,1,1} and {3,3,1}.
     */
    public static ArrayList gridLayoutItems(Activity act, int count) {
        ArrayList data = new ArrayList();
        switch (count) {
            case 1:
                data.add(new BlurItem(11, act, R.layout.grid1_1, R.drawable.thumb_grid1_1, 1, new int[]{1}));
                break;
            case 2:
                data.add(new BlurItem(21, act, R.layout.grid2_1, R.drawable.thumb_grid2_1, 2, new int[]{1, 1}));
                data.add(new BlurItem(22, act, R.layout.grid2_2, R.drawable.thumb_grid2_2, 2, new int[]{3, 3}));
                break;
            case 3:
                data.add(new BlurItem(31, act, R.layout.grid3_1, R.drawable.thumb_grid3_1, 3, new int[]{1, 1, 1}));
                data.add(new BlurItem(32, act, R.layout.grid3_2, R.drawable.thumb_grid3_2, 3, new int[]{3, 3, 1}));
                break;
            case 4:
                data.add(new BlurItem(41, act, R.layout.grid4_1, R.drawable.thumb_grid4_1, 4, new int[]{1, 1, 1, 1}));
                data.add(new BlurItem(42, act, R.layout.grid4_2, R.drawable.thumb_grid4_2, 4, new int[]{3, 3, 3, 3}));
                break;
            case 5:
                data.add(new BlurItem(51, act, R.layout.grid5_1, R.drawable.thumb_grid5_1, 5, new int[]{1, 1, 1, 1, 1}));
                // Variant 2 arrays hold 3 in every slot, except that for the odd counts 3, 5, 7
                // and 9 the last entry is 1; every array's length equals its count.
                data.add(new BlurItem(52, act, R.layout.grid5_2, R.drawable.thumb_grid5_2, 5, new int[]{3, 3, 3, 3, 1}));
                break;
            case 6:
                data.add(new BlurItem(61, act, R.layout.grid6_1, R.drawable.thumb_grid6_1, 6, new int[]{1, 1, 1, 1, 1, 1}));
                data.add(new BlurItem(62, act, R.layout.grid6_2, R.drawable.thumb_grid6_2, 6, new int[]{3, 3, 3, 3, 3, 3}));
                break;
            case 7:
                data.add(new BlurItem(71, act, R.layout.grid7_1, R.drawable.thumb_grid7_1, 7, new int[]{1, 1, 1, 1, 1, 1, 1}));
                data.add(new BlurItem(72, act, R.layout.grid7_2, R.drawable.thumb_grid7_2, 7, new int[]{3, 3, 3, 3, 3, 3, 1}));
                break;
            case 8:
                data.add(new BlurItem(81, act, R.layout.grid8_1, R.drawable.thumb_grid8_1, 8, new int[]{1, 1, 1, 1, 1, 1, 1, 1}));
                data.add(new BlurItem(82, act, R.layout.grid8_2, R.drawable.thumb_grid8_2, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
                break;
            default:
                data.add(new BlurItem(91, act, R.layout.grid9_1, R.drawable.thumb_grid9_1, 9, new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1}));
                data.add(new BlurItem(92, act, R.layout.grid9_2, R.drawable.thumb_grid9_2, 9, new int[]{3, 3, 3, 3, 3, 3, 3, 3, 1}));
                break;
        }
        return data;
    }
}
