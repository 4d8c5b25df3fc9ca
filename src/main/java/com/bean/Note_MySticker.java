package com.bean;

/**
 * A sticker picture the user added; text holds the path of its file.
 */
public class Note_MySticker {
    public long id;
    public String text;

    public String getPath() {
        return text;
    }

    public void setPath(String path) {
        this.text = path;
    }
}
