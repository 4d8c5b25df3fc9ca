/*
 * Entity descriptor that binds the meme record class to its stored name.
 */
package com.bean;

import io.objectbox.EntityInfo;

public final class MemeMeta {
    public static final EntityInfo<Note_Meme> info = new EntityInfo<>(Note_Meme.class, "Note_Meme");
}
