/*
 * Stored recently used text with its date; the text constructor stamps the current time, and
 * setDate replaces it.
 */
package com.bean;

import java.util.Date;

public class Note_RecentText {
    public long id;
    public String text;
    public Date date;

    public Note_RecentText() {
    }

    public Note_RecentText(String text) {
        this.text = text;
        this.date = new Date();
    }

    public String getText() {
        return text;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
