/*
 * Entity descriptor that binds the user sticker record class to its stored name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class StickerMeta {
    public static final EntityInfo<Note_MySticker> info = new EntityInfo<>(Note_MySticker.class, "Note_MySticker");
}
