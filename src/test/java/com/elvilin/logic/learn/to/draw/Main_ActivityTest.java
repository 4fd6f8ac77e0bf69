/*
 * Drives the launcher through Robolectric: picking the seventh category (Male nose) and the eighth
 * drawing opens MaleNose_Activity with Util.col2 at 7, and backing out of the drawing dialog
 * starts nothing.
 */
package com.elvilin.logic.learn.to.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

    @Test
    public void pickingACategoryAndADrawingOpensItsScreen() {
        Main_Activity launcher = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ListView list = launcher.getListView();
        assertEquals(8, list.getCount());
        assertEquals("Male nose", list.getItemAtPosition(6));

        // Both clicks take 0-based positions.
        shadowOf(list).performItemClick(6);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MaleNose_Activity.class.getName(), started.getComponent().getClassName());
        // The dialog's index goes straight into Util.col2, while Util.col1 stays 0.
        assertEquals(7, Util.col2);
        assertEquals(0, Util.col1);
    }

    @Test
    public void backingOutOfTheDrawingChoiceOpensNothing() {
        Main_Activity launcher = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Util.col2 is static and outlives each test, so it is reset to know the value to expect.
        Util.col2 = 0;
        shadowOf(launcher.getListView()).performItemClick(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.onBackPressed();

        assertFalse(dialog.isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(0, Util.col2);
    }
}
