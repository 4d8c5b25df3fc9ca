package com.bean;

/**
 * One choice of a list setting: its shown name, the value it saves, and whether it is chosen.
 */
public class ListItem {
    public String name;
    public String key;
    public boolean checked;
    public boolean unlocked = true;
    public boolean hideFavorite;

    public ListItem(String name, String key, boolean checked) {
        this.name = name;
        this.key = key;
        this.checked = checked;
    }
}
