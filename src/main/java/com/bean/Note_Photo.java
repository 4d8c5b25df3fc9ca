/*
 * Stored frame record whose thumbnail and full-size addresses are built on each call from the
 * shared server URL, the Frames/ folder, the record's folder and a file name. getSource and
 * getLabel expose the full address and the group under the names other list code calls.
 */
package com.bean;

import java.util.Date;

import data.AppDataHolder;

/**
 * A frame stored in the box: group is the frame category, folder the server folder of the
 * thumbnail and frame files.
 */
public class Note_Photo {
    public long id;
    public int id2;
    public String urlThuml;
    public String urlFull;
    public int resThuml;
    public int resFull;
    public int color;
    public String folder;
    public boolean isFavoris;
    public boolean isDeleted;
    public Date date;
    public int type;
    public boolean isNew;
    public String group;
    public float rateRatio;
    public int version;
    public boolean useServerBackup;

    /**
     * The no-argument constructor leaves every field at its default.
     */
    public Note_Photo() {
    }

    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int type) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
        // Only the date is set beyond the arguments: it is the moment of construction.
        this.date = new Date();
    }

    /**
     * With folder "Spring/" and urlThuml "t1.png" this returns serverUrl + "Frames/Spring/t1.png",
     * so folder must end in its own slash.
     */
    public String getPath() {
        return AppDataHolder.serverUrl + "Frames/" + folder + urlThuml;
    }

    /**
     * Built like getPath, but with the full-size file name.
     */
    public String getUrl() {
        return AppDataHolder.serverUrl + "Frames/" + folder + urlFull;
    }

    public String getSource() {
        return getUrl();
    }

    public String getLabel() {
        return group;
    }

    public boolean isFavorite() {
        return isFavoris;
    }

    public void setFavorite(boolean favorite) {
        isFavoris = favorite;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
