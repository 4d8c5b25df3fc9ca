package com.bean;

import com.atsdev.babyphotomontage.R;

import data.AppDataHolder;

/**
 * One entry of a tool's item list. Type 1: a drawable item (thumbnail, drawable or mode value,
 * and an id or colour); type 2: a picture in the app's assets; type 3: a picture on the content
 * server (thumbnail path, picture path, server folder).
 */
public class BorderItem {
    public int type;
    public int thumbRes;
    public int value;
    public int id;
    public int layoutIndex;
    public int kind;
    public String thumbPath;
    public String path;
    public String folder;
    public int resId;
    public int altResId;
    public int previewRes;
    public int backgroundRes;
    public int backgroundResId;
    public int textColor;

    public BorderItem(int thumbRes, int value, int id) {
        this.type = this.kind = 1;
        this.thumbRes = thumbRes;
        this.value = value;
        this.id = this.layoutIndex = id;
        this.resId = thumbRes;
        this.altResId = this.previewRes = this.backgroundRes = this.backgroundResId = value;
        this.textColor = id;
    }

    public BorderItem(String assetPath) {
        this.type = this.kind = 2;
        this.path = assetPath;
    }

    public BorderItem(String thumbPath, String path, String folder) {
        this.type = this.kind = 3;
        this.thumbPath = thumbPath;
        this.path = path;
        this.folder = folder;
    }

    /** The picture a layer or an overlay shows: the asset, or the full picture on the server. */
    public String getPath() {
        if (type == 2) {
            return "file:///android_asset/" + path;
        }
        if (type == 3) {
            return AppDataHolder.serverUrl + folder + path;
        }
        return null;
    }

    /** The same picture; callers load it when getPath() failed, and for a frame or a wallpaper. */
    public String getUrl() {
        return getPath();
    }

    public String getImageUrl() {
        return getPath();
    }

    /** Address a list cell shows: on the content server the thumbnail, otherwise getPath(). */
    public String getSource() {
        if (type == 3) {
            return AppDataHolder.serverUrl + folder + thumbPath;
        }
        return getPath();
    }

    /** Address a preview cell loads: a drawable item's resource, otherwise what a list cell shows. */
    public String getImagePath() {
        return type == 1 ? "android.resource://" + R.class.getPackage().getName() + "/" + thumbRes : getSource();
    }

    public String getName() {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
