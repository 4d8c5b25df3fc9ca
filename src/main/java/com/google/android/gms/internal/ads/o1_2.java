/*
 * Adds the review and more-apps entries to a tool strip, and writes a 16-byte id-and-uid record
 * into a TableWriter buffer.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import buffer.TableWriter;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;

import java.util.ArrayList;

public class o1_2 {

    public static void addReviewAndMoreApps(Activity activity, ArrayList<ToolItem> toolItems) {
        // Types 3 and 4 mark the review and more-apps cells, added in that order; both titles come
        // from the activity's string resources.
        toolItems.add(new ToolItem(R.drawable.hl_review, 3, activity.getString(R.string.Review)));
        toolItems.add(new ToolItem(R.drawable.ico_gift, 4, activity.getString(R.string.MoreApp)));
    }

    public static int createIdUid(TableWriter builder, int id, long uid) {
        builder.prep(8, 16);
        // space is lowered before each put, so the record is written from its end: uid, then four
        // zero bytes, then id, which ends up at the lowest address.
        builder.byteBuffer.putLong(builder.space -= 8, uid);
        builder.byteBuffer.putInt(builder.space -= 4, 0);
        builder.byteBuffer.putInt(builder.space -= 4, id);
        // The returned offset identifies the record just written.
        return builder.offset();
    }
}
