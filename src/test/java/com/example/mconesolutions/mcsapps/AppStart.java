/*
 * Resolves the launcher activity from the package manager and builds it through its whole
 * lifecycle. It then moves the main looper's clock on so the delayed start fires, and builds
 * whatever the first screen started. show() turns an intent into a running activity by loading the
 * class its component names.
 */
package com.example.mconesolutions.mcsapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does: the launcher's intent, then 2.5 s later the screen it opens.
 * Prints the class of each screen shown. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity splash = show(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        show(shadowOf(splash).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // If the splash started nothing, getNextStartedActivity gives null and this line throws,
        // which fails the run.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Shown: " + activity.getClass().getSimpleName());
        return activity;
    }
}
