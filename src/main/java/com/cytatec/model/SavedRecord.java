package com.cytatec.model;

import android.content.ContentValues;
import android.content.Context;

import com.cytatec.helper.DBManager;

/**
 * One note, a row of Stt_data. flag holds the language label shown as the note's title bar.
 */
public class SavedRecord {
    private final String title, text, flag, locale, languageCode;
    private String id;

    public SavedRecord(String title, String text, String flag, String locale, String languageCode) {
        this(title, text, flag, locale, languageCode, null);
    }

    public SavedRecord(String title, String text, String flag, String locale, String languageCode, String id) {
        this.title = title;
        this.text = text;
        this.flag = flag;
        this.locale = locale;
        this.languageCode = languageCode;
        this.id = id;
    }

    /**
     * Inserts this note and keeps the new row id. Returns -1 when the insert failed.
     */
    public long saveFirstTimeData(Context context) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("text", text);
        values.put("flag", flag);
        values.put("locale", locale);
        values.put("language_code", languageCode);
        long rowId = DBManager.getInstance(context).insertRecord("Stt_data", null, values);
        if (rowId != -1) {
            id = String.valueOf(rowId);
        }
        return rowId;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getText() { return text; }

    public String getFlag() { return flag; }

    public String getLocale() { return locale; }

    public String getLanguageCode() { return languageCode; }
}
