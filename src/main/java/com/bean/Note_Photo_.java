/*
 * Query property handles for Note_Photo, each tied to the photo entity descriptor with its
 * property id, Java type and stored name.
 */
package com.bean;

import io.objectbox.Property;

/**
 * Properties of Note_Photo for queries.
 */
public final class Note_Photo_ {
    public static final Property<Note_Photo> id = new Property<>(PhotoMeta.info, 1, long.class, "id");
    public static final Property<Note_Photo> id2 = new Property<>(PhotoMeta.info, 14, int.class, "id2");
    public static final Property<Note_Photo> folder = new Property<>(PhotoMeta.info, 7, String.class, "folder");
    public static final Property<Note_Photo> type = new Property<>(PhotoMeta.info, 11, int.class, "type");
    /**
     * The Java field is frameGroup, but the stored name is group, matching Note_Photo's group
     * field.
     */
    public static final Property<Note_Photo> frameGroup = new Property<>(PhotoMeta.info, 12, String.class, "group");
}
