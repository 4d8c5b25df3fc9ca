/*
 * Plain record of a favourite photo: its ids, file location and name, two dates, dimensions and
 * orientation.
 */
package com.bean;

public class Note_FoxGallery_Favorite {
    public long id;
    public String ID_Photo;
    public String sdcardPath;
    public String idFolder;
    public String filename;
    public long date;
    public long addDate;
    public int width;
    public int height;
    public int orientation;
}
