/*
 * Describes an entry in an editor's tool strip and tracks whether it is unlocked. The constructors
 * fill key, id, category and name from one string, and the longest form reads the saved unlock
 * state at once. refresh and unlock keep enabled and requiresAccess equal to unlocked, and unlock
 * also saves the key as true in preferences, so later refresh calls find it.
 */
package com.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.config.AppFlags;
import app.prefs.PrefsHelper;

/**
 * One entry of an editor's tool strip. Types: -2 ad cell, 2 text, 3 review, 4 more apps, 5 add
 * photo, 6 plain tool, 7 list, 8 overlay, 9 section header, 11 frames, 12 stickers.
 */
public class ToolItem {

    public interface FrameItemListener {
        void onItemClick(View view, ToolItem item);

        void onItemLongClick(View view, ToolItem item);

        void onIndexChanged(int index);
    }

    /**
     * Listener routes index changes to onScrollState, so an implementer only supplies the scroll
     * callback alongside the two click methods.
     */
    public interface Listener extends FrameItemListener {
        void onScrollState(int state);

        @Override
        default void onIndexChanged(int index) {
            onScrollState(index);
        }
    }

    public String key;
    public String id;
    public String title;
    public int icon;
    public int type;
    public ArrayList<BorderItem> borders;
    public FrameItemListener listener;
    public boolean unlocked = true;
    public boolean enabled = true;
    public boolean requiresAccess = true;
    public String category;
    public String name;

    /**
     * Any icon other than -2 makes a section header with that icon; -2 makes an ad cell with no
     * icon.
     */
    public ToolItem(int icon) {
        if (icon == -2) {
            this.type = -2;
        } else {
            this.icon = icon;
            this.type = 9;
        }
    }

    /**
     * The title serves as key, id, category and name, so two items with the same title share one
     * unlock preference key.
     */
    public ToolItem(int icon, int type, String title) {
        this.key = this.id = title;
        this.category = title;
        this.name = title;
        this.icon = icon;
        this.type = type;
        this.title = title;
    }

    /**
     * A plain tool gets type 6, no border list, and its title as key.
     */
    public ToolItem(String title, int icon, FrameItemListener listener) {
        this(title, title, icon, null, 6, listener);
    }

    public ToolItem(String title, int icon, ArrayList borders, int type, FrameItemListener listener) {
        this(title, title, icon, borders, type, listener);
    }

    public ToolItem(String key, String title, int icon, ArrayList borders, int type, FrameItemListener listener) {
        this.key = this.id = key;
        this.category = key;
        this.name = key;
        this.title = title;
        this.icon = icon;
        this.borders = borders;
        this.type = type;
        this.listener = listener;
    }

    /**
     * unlocked is set before refresh, so passing true skips the preference read entirely.
     */
    public ToolItem(String key, String title, int icon, ArrayList borders, int type, Activity activity, boolean unlocked,
                    FrameItemListener listener) {
        this(key, title, icon, borders, type, listener);
        this.unlocked = unlocked;
        refresh(activity);
    }

    /** A locked item opens once everything is bought or this item was unlocked before. */
    public void refresh(Context context) {
        // Only a locked item is rechecked; once unlocked in memory, refresh never locks it again.
        if (!unlocked) {
            unlocked = AppFlags.allUnlocked || PrefsHelper.get(context).getBoolean(key, false);
        }
        // Both flags follow unlocked on every refresh, even one that changes nothing.
        enabled = requiresAccess = unlocked;
    }

    public void unlock(Context context) {
        // apply writes the flag in the background, while the fields below change at once.
        PrefsHelper.get(context).edit().putBoolean(key, true).apply();
        unlocked = true;
        enabled = requiresAccess = true;
    }
}
