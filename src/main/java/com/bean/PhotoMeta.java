/*
 * Entity descriptor that binds the frame record class to its stored name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class PhotoMeta {
    public static final EntityInfo<Note_Photo> info = new EntityInfo<>(Note_Photo.class, "Note_Photo");
}
