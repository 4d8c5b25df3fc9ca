/*
 * Plain record of a recycle bin photo: its location, ids, original and deletion dates, dimensions
 * and orientation.
 */
package com.bean;

public class Note_FoxGallery_RecycleBin {
    public long id;
    public String sdcardPath;
    public String idFolder;
    public String filename;
    public String ID_Photo;
    public long date;
    public long deleteDate;
    public int width;
    public int height;
    public int orientation;
}
