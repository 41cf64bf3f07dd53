/*
 * Checks DBManager's record storage under Robolectric: one note goes through insert, list, update
 * and delete, and a note with a null column is refused.
 */
package com.cytatec.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cytatec.TestState;
import com.cytatec.model.SavedRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void noteIsInsertedListedUpdatedAndDeleted() {
        SavedRecord note = new SavedRecord("Shopping", "Milk and bread", "English (United States)", "en-US", "en");
        // saveFirstTimeData returns the new row id. It is positive on success and comes back as
        // the record's id in string form.
        long rowId = note.saveFirstTimeData(context);
        assertTrue(rowId > 0);

        DBManager db = DBManager.getInstance(context);
        ArrayList<SavedRecord> all = db.getAllRecords();
        assertEquals(1, all.size());
        SavedRecord stored = all.get(0);
        assertEquals(String.valueOf(rowId), stored.getId());
        assertEquals("Shopping", stored.getTitle());
        assertEquals("Milk and bread", stored.getText());
        assertEquals("English (United States)", stored.getFlag());
        assertEquals("en-US", stored.getLocale());
        assertEquals("en", stored.getLanguageCode());

        // updateRecord takes the id as an int and deleteRecord takes it as a String, so the same
        // row id is cast for one and converted for the other.
        db.updateRecord((int) rowId, "Groceries", "Milk, bread and eggs");
        SavedRecord updated = (SavedRecord) db.getAllRecords().get(0);
        assertEquals("Groceries", updated.getTitle());
        assertEquals("Milk, bread and eggs", updated.getText());

        db.deleteRecord(String.valueOf(rowId));
        assertTrue(db.getAllRecords().isEmpty());
    }

    @Test
    public void noteMissingAColumnIsNotSaved() {
        SavedRecord note = new SavedRecord("No text", null, "English", "en-US", "en");
        // A null text makes the insert fail, reported as -1, and no row is stored.
        assertEquals(-1, note.saveFirstTimeData(context));
        assertTrue(DBManager.getInstance(context).getAllRecords().isEmpty());
    }
}
