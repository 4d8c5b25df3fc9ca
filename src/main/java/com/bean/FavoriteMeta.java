/*
 * Entity descriptor that binds the favourites record class to its stored entity name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class FavoriteMeta {
    public static final EntityInfo<Note_FoxGallery_Favorite> info = new EntityInfo<>(Note_FoxGallery_Favorite.class, "Note_FoxGallery_Favorite");
}
