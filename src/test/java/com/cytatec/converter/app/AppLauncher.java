package com.cytatec.converter.app;

import android.app.Activity;

import com.cytatec.helper.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app from its launcher twice and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        for (int run = 1; run <= 2; run++) {
            Activity screen = AppHost.launch();
            System.out.println("== Start " + run);
            System.out.print(AppHost.describe(screen));
            System.out.println("Notes in the database: " + DBManager.getInstance(RuntimeEnvironment.getApplication()).getAllRecords().size());
        }
    }
}
