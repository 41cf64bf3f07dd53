/*
 * Singleton wrapper around an SQLite database named STT_db whose Stt_data table stores saved
 * records with title, text, flag, language_code and locale columns. getInstance builds the helper
 * on its first call and opens one writable database; later calls return the same instance and
 * ignore their Context argument. Each record method runs directly on that shared connection:
 * getAllRecords maps every row to a SavedRecord, while delete and update log the number of rows
 * affected.
 */
package com.cytatec.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.cytatec.model.SavedRecord;

import java.util.ArrayList;

public class DBManager {
    private static DBManager instance = null;
    /**
     * Static and assigned by the constructor, so it exists by the time getInstance asks it for the
     * database.
     */
    private static DatabaseHelper databaseHelper;
    private final Context context;
    private SQLiteDatabase database;

    private DBManager(Context context) {
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
    }

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
            // The first getWritableDatabase call runs DatabaseHelper.onCreate for a new file,
            // creating the tables before any query.
            instance.database = databaseHelper.getWritableDatabase();
        }
        return instance;
    }

    public void deleteRecord(String id) {
        // The id is bound through the ? placeholder; an id that matches no row deletes nothing and
        // logs 0.
        int records = database.delete("Stt_data", "id=?", new String[]{id});
        Log.e("Deleted", records + "");
    }

    public ArrayList getAllRecords() {
        ArrayList<SavedRecord> records = new ArrayList<>();
        Cursor cursor = database.query("Stt_data", new String[]{"id",
                "title", "text",
                "flag", "language_code", "locale"}, null, null, null, null, null);
        // An empty table gives a cursor whose moveToFirst returns false, so the method returns an
        // empty list; the cursor is closed in both cases.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    SavedRecord savedRecord;
                    String LOCALE = cursor.getString(cursor.getColumnIndex("locale"));
                    String TRANS_TEXT = cursor.getString(cursor.getColumnIndex("text"));
                    String TITLE = cursor.getString(cursor.getColumnIndex("title"));
                    String FLAG = cursor.getString(cursor.getColumnIndex("flag"));
                    String LNG_CODE = cursor.getString(cursor.getColumnIndex("language_code"));
                    // The INTEGER id is read as text, which SQLite converts, so an id of 7 becomes
                    // "7" in the SavedRecord.
                    String ID = cursor.getString(cursor.getColumnIndex("id"));
                    savedRecord = new SavedRecord(TITLE, TRANS_TEXT, FLAG, LOCALE, LNG_CODE, ID);
                    records.add(savedRecord);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return records;
    }

    /**
     * Passes the call straight to SQLiteDatabase.insert, which returns the new row ID or -1 when
     * the insert fails.
     */
    public long insertRecord(String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    public void updateRecord(int id, String title, String text) {
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("text", text);
        // Only title and text change; the id is written into the WHERE clause, so id 5 gives "id=
        // 5", and rowCount is 0 when no row has that id.
        int rowCount = database.update("Stt_data", cv, "id= " + id, null);

        Log.e("rowCount", String.valueOf(rowCount));
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Version 1 with an empty onUpgrade, so raising this number alone leaves existing
            // tables as they are.
            super(context, "STT_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table Stt_data("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "title TEXT not null,"
                    + "text TEXT not null,"
                    + "flag TEXT not null,"
                    + "language_code TEXT not null,"
                    + "locale TEXT not null);"
            );
            db.execSQL("create table Check_language("

                    + " TEXT not null,"
                    + "localedate TEXT not null);"

            );
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
