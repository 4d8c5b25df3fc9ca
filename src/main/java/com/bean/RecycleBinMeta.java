/*
 * Entity descriptor that binds the recycle bin record class to its stored entity name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class RecycleBinMeta {
    public static final EntityInfo<Note_FoxGallery_RecycleBin> info = new EntityInfo<>(Note_FoxGallery_RecycleBin.class, "Note_FoxGallery_RecycleBin");
}
