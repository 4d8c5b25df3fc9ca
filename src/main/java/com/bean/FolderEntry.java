package com.bean;

/**
 * A media folder as the photo picker lists it, with the path of its first picture as cover.
 */
public class FolderEntry {
    public final String id;
    public final String name;
    public final String coverPath;
    public int count;

    public FolderEntry(String id, String name, String coverPath, int count) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }
}
