/*
 * Query property handles for the recent text entity: its text string and its date, with their
 * property ids.
 */
package com.bean;

import io.objectbox.Property;

import java.util.Date;

public final class RecentTextFields {
    public static final Property<Note_RecentText> text = new Property<>(RecentTextMeta.info, 2, String.class, "text");
    public static final Property<Note_RecentText> date = new Property<>(RecentTextMeta.info, 3, Date.class, "date");
}
