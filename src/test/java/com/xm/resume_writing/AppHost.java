/*
 * Starts the app the way a launcher would, from the package's launch intent, against the local
 * test backend, and prints the text of each screen it reaches. It prints the first screen and its
 * privacy dialog, taps the agree button, waits for that screen to finish, then builds and prints
 * the activity it asked to start.
 */
package com.xm.resume_writing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app as its host does, from the manifest's launcher activity,
 * against the backend stand-in, and prints what each screen shows.
 */
public class AppHost extends AppTestCase {

    /**
     * Empty TextViews are skipped, so only views with text are printed.
     */
    private static void print(String screen, android.view.View view) {
        System.out.println("== " + screen);
        for (String text : texts(view)) {
            if (!text.isEmpty()) System.out.println("   " + text);
        }
    }

    @Test
    public void run() throws ClassNotFoundException {
        System.out.println("Backend stand-in at " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is resolved by name from the launch intent, so the run follows whichever
        // activity the manifest marks as the launcher.
        Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        Dialog privacy = latestDialog();
        print("PrivacyPolicyDialog", privacy.getWindow().getDecorView());
        System.out.println("-> tapping 同意");
        click(privacy.findViewById(R.id.tv_sure));
        // waitFor also runs the main looper, so network replies can arrive while the splash screen
        // decides where to go.
        waitFor("the splash screen to go on", screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        // Built directly rather than through start(), so this activity is not in the list that is
        // torn down after the test.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        print(opened.getClass().getSimpleName(), opened.getWindow().getDecorView());
    }
}
