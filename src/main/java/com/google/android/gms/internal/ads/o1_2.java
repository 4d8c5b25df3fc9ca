package com.google.android.gms.internal.ads;

import android.app.Activity;

import buffer.TableWriter;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;

import java.util.ArrayList;

public class o1_2 {

    public static void b(Activity activity, ArrayList<ToolItem> toolItems) {
        toolItems.add(new ToolItem(R.drawable.hl_review, 3, activity.getString(R.string.Review)));
        toolItems.add(new ToolItem(R.drawable.ico_gift, 4, activity.getString(R.string.MoreApp)));
    }

    public static int e(TableWriter b, int id, long uid) {
        b.prep(8, 16);
        b.byteBuffer.putLong(b.space -= 8, uid);
        b.byteBuffer.putInt(b.space -= 4, 0);
        b.byteBuffer.putInt(b.space -= 4, id);
        return b.offset();
    }
}
