package com.bean;

import android.view.View;

/**
 * A picture of the device's media store as the photo picker lists it.
 */
public class ImageEntry {
    public final String id;
    public final String path;
    public final String bucketId;
    public boolean selected;
    public View view;

    public ImageEntry(String id, String path, String bucketId) {
        this.id = id;
        this.path = path;
        this.bucketId = bucketId;
    }
}
