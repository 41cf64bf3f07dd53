package com.cytatec.converter.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part, done as Android would: start the manifest's providers, launch the manifest's
 * launcher activity, let time pass and follow each screen that an activity starts. The app
 * object is the real MyGlobal that Robolectric built from the manifest.
 */
public final class AppHost {
    private static Application providersStartedFor;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersStartedFor == app) return;
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Class<? extends ContentProvider> type = Class.forName(info.name).asSubclass(ContentProvider.class);
            Robolectric.buildContentProvider(type).create(info);
        }
        providersStartedFor = app;
    }

    /** Launches the launcher activity and returns the screen that the splash leads to. */
    public static Activity launch() throws Exception {
        Activity splash = start(launcherIntent());
        idle(Duration.ofSeconds(3));
        View proceed = splash.findViewById(R.id.textView2);
        if (!splash.isFinishing() && proceed != null && insideWindow(proceed)) {
            proceed.performClick();
            idle(Duration.ofMillis(100));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) return splash;
        controllers.remove(splash).pause().stop().destroy();
        return start(next);
    }

    /** The intent that the host sends to open the manifest's launcher activity. */
    public static Intent launcherIntent() throws Exception {
        startProviders();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(app, launchers.get(0).activityInfo.name);
    }

    /** Whether a user can see and tap the view: shown, and wholly inside its laid-out window. */
    public static boolean insideWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** Creates, starts and resumes the activity that the intent names, as the host would. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle(Duration.ofMillis(100));
        return controller.get();
    }

    /** The app goes to the background with this screen, and the process lifecycle follows. */
    public static void background(Activity activity) {
        controllers.get(activity).pause().stop();
        idle(Duration.ofSeconds(1));
    }

    public static void foreground(Activity activity) {
        controllers.get(activity).restart().start().resume();
        idle(Duration.ofMillis(100));
    }

    /** Clicks the view and returns the next screen that the activity starts, waiting for its
     * background work; null when none starts. */
    public static Intent clickForNext(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return nextStarted(activity);
    }

    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // The permission prompt is the system's screen, not one of the app's: pass it by.
            if (next[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction())) {
                next[0] = shadowOf(activity).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Runs the main looper while the app's background threads work, until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The screen's class, its toolbar title and every text that is shown, buttons marked. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) out.append("Title: ").append(toolbar.getTitle()).append('\n');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && !(view.getParent() instanceof Toolbar)) {
            out.append(view.isClickable() ? "Button: " : "Text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
