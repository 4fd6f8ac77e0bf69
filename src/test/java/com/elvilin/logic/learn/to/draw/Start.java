/*
 * Prints the launcher's categories and, when asked, opens one drawing screen and prints what it
 * shows, all under Robolectric. main runs Host through JUnitCore so the Robolectric runner
 * supplies Android, prints any failure traces and exits 0 on success, 1 otherwise.
 */
package com.elvilin.logic.learn.to.draw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command, not a test: Robolectric plays Android. It starts the launcher and
 * prints its list; with -Dcategory and -Ddrawing (numbered as listed) it taps them and prints the
 * screen that opens.
 */
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            Activity launcher = Robolectric.buildActivity(Main_Activity.class).setup().get();
            ListView list = launcher.findViewById(android.R.id.list);
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
            }
            // Without -Dcategory only the list is printed.
            String category = System.getProperty("category", "");
            if (category.isEmpty()) {
                return;
            }
            // Both properties are 1-based as printed; a missing or non-numeric value makes
            // parseInt throw, so the run fails and exits 1.
            shadowOf(list).performItemClick(Integer.parseInt(category) - 1);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(Integer.parseInt(System.getProperty("drawing")) - 1);

            // Robolectric records the intent rather than opening it, so the screen is built from
            // the recorded class name and intent.
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            // Lets the pager lay out and the counter update before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("opened: " + screen.getClass().getSimpleName());
            System.out.println("counter: " + ((TextView) screen.findViewById(R.id.tvCount)).getText());
            System.out.println("pages: "
                    + ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getCount());
        }
    }
}
