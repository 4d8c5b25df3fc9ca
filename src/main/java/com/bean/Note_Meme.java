/*
 * Plain record of a meme picture: its full URL, folder, favourite, deleted and new flags, and
 * date.
 */
package com.bean;

import java.util.Date;

public class Note_Meme {
    public long id;
    public String urlFull;
    public String folder;
    public boolean isFavoris;
    public boolean isDeleted;
    public Date date;
    public boolean useServerBackup;
    public boolean isNew;
}
