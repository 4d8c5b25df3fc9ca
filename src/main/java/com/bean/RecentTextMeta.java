/*
 * Entity descriptor that binds the recent text record class to its stored name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class RecentTextMeta {
    public static final EntityInfo<Note_RecentText> info = new EntityInfo<>(Note_RecentText.class, "Note_RecentText");
}
