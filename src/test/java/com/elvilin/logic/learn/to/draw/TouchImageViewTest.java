/*
 * Opens MaleEyes_Activity on drawing 0 and sends built touch events to its pager, so they pass its
 * intercept logic before reaching the current TouchImageView. One test zooms to the cap, pans to
 * the right edge and checks that only then a swipe turns the page; the other zooms back to the fit
 * and checks that a swipe turns the page at once.
 */
package com.elvilin.logic.learn.to.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Zoom and pan on a drawing screen's step image, and the pager yielding to it. */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
    private ViewPager pager;
    /**
     * Event time, advanced 20 ms per event so each gesture's times increase.
     */
    private long time;

    @Before
    public void openScreen() {
        Util.col2 = 0;
        MaleEyes_Activity screen = Robolectric.buildActivity(MaleEyes_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager = screen.findViewById(R.id.view_pager);
        time = SystemClock.uptimeMillis();
    }

    @Test
    public void pinchZoomsAndDragPansInsteadOfTurningThePage() {
        TouchImageView image = (TouchImageView) DrawingScreensTest.currentPage(pager);
        float fitted = values(image)[Matrix.MSCALE_X];
        // At the fit the image's width matches the pager's within a pixel.
        assertEquals(pager.getWidth(), fitted * image.getDrawable().getIntrinsicWidth(), 1f);

        pinch(60, 300);
        assertTrue(values(image)[Matrix.MSCALE_X] > fitted * 1.5f);
        pinch(60, 300);
        pinch(60, 300);
        float zoomed = values(image)[Matrix.MSCALE_X];
        // Three widening pinches reach the cap of 4 times the fitted scale, and the page stays put
        // because the second finger makes the image keep the pager from intercepting.
        assertEquals(fitted * 4, zoomed, 0.01f);
        assertEquals(0, pager.getCurrentItem());

        float before = values(image)[Matrix.MTRANS_X];
        drag(160, 120);
        // A 40 px drag left moves the zoomed image 40 px left.
        assertEquals(before - 40, values(image)[Matrix.MTRANS_X], 1f);
        drag(300, 20);
        drag(300, 20);
        float right = values(image)[Matrix.MTRANS_X] + zoomed * image.getDrawable().getIntrinsicWidth();
        // Two long drags pin the image's right edge at the pager's width rather than past it.
        assertEquals(pager.getWidth(), right, 1f);
        assertEquals(0, pager.getCurrentItem());

        // At its right edge the image can pan no further that way: the swipe turns the page.
        drag(260, 30);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void zoomedBackOutTheImageFitsAndASwipeTurnsThePage() {
        TouchImageView image = (TouchImageView) DrawingScreensTest.currentPage(pager);
        float fitted = values(image)[Matrix.MSCALE_X];
        pinch(60, 300);
        for (int i = 0; i < 3; i++) {
            // Each narrowing pinch shrinks the zoom, but saveScale cannot go below 1, so after
            // three the fitted scale is back.
            pinch(300, 40);
        }
        assertEquals(fitted, values(image)[Matrix.MSCALE_X], 0.001f);
        // Fitted to the width, the image has nothing to pan either way.
        assertFalse(image.canScrollHorizontally(1) || image.canScrollHorizontally(-1));

        drag(260, 30);
        assertEquals(1, pager.getCurrentItem());
    }

    private static float[] values(TouchImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /** Two fingers across the middle, from one distance apart to another. */
    private void pinch(float from, float to) {
        // Pointers are symmetric around the centre, so the focus stays fixed while the span
        // changes.
        float cx = pager.getWidth() / 2f;
        float cy = pager.getHeight() / 2f;
        send(MotionEvent.ACTION_DOWN, cx - from / 2, cy);
        // Pointer index 1 goes into the action bits to say which finger comes down or goes up.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - from / 2, cy, cx + from / 2, cy);
        for (int i = 1; i <= 10; i++) {
            // Ten even steps of span: from 60 to 300 the first move puts the fingers 84 apart.
            float d = from + (to - from) * i / 10;
            send(MotionEvent.ACTION_MOVE, cx - d / 2, cy, cx + d / 2, cy);
        }
        send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - to / 2, cy, cx + to / 2, cy);
        send(MotionEvent.ACTION_UP, cx - to / 2, cy);
    }

    /** One finger across the middle, from x to x. */
    private void drag(float from, float to) {
        float cy = pager.getHeight() / 2f;
        send(MotionEvent.ACTION_DOWN, from, cy);
        for (int i = 1; i <= 10; i++) {
            send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, cy);
        }
        send(MotionEvent.ACTION_UP, to, cy);
        // Runs the pager's posted scrolling before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(int action, float... xy) {
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            // Pointer ids equal indices so each finger keeps its identity across events.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        // Down time and event time are the same; the remaining zeros and ones are meta state,
        // buttons, x and y precision, device, edge flags, source and flags.
        MotionEvent event = MotionEvent.obtain(time, time, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        pager.dispatchTouchEvent(event);
        // recycle returns the event to MotionEvent's pool once the pager is done with it.
        event.recycle();
    }
}
