package com.cytatec.converter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cytatec.TestState;
import com.cytatec.helper.DBManager;
import com.cytatec.model.SavedRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestState.reset();
    }

    @Test
    public void launcherLeadsThroughSplashToMainAndWritesTheWelcomeNoteOnce() throws Exception {
        Activity main = AppHost.launch();
        assertTrue(main instanceof MainActivity);
        String screen = AppHost.describe(main);
        assertTrue(screen, screen.contains("Title: Speech To Text"));
        assertTrue(screen, screen.contains("Button: Speech To Text\nButton: Text To Speech\nButton: Saved Notes"));
        ArrayList<SavedRecord> notes = DBManager.getInstance(main).getAllRecords();
        assertEquals(1, notes.size());
        assertEquals("Welcome Note", notes.get(0).getTitle());

        assertTrue(AppHost.launch() instanceof MainActivity);
        assertEquals(1, DBManager.getInstance(main).getAllRecords().size());
    }
}
