package com.bean;

import io.objectbox.Property;

/**
 * The Note_Photo properties under the names the frame queries use.
 */
public final class NotePhotoProperties {
    public static final Property<Note_Photo> key = Note_Photo_.frameGroup;
    public static final Property<Note_Photo> typeProperty = Note_Photo_.frameGroup;
    public static final Property<Note_Photo> sortProperty = Note_Photo_.id2;
    public static final Property<Note_Photo> idProperty = Note_Photo_.id;
}
