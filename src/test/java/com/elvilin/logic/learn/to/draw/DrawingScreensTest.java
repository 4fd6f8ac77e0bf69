/*
 * Runs once per drawing screen: each row gives the drawing number to open on, the step count the
 * counter should show, a 1-based page to jump to and the drawable expected there. The test checks
 * the counter and page count, jumps, checks the counter and image again, then checks the banner,
 * the pager's height and that closing the interstitial loads a new request.
 */
package com.elvilin.logic.learn.to.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** Each drawing screen, opened on one of its drawings, pages through that drawing's steps. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DrawingScreensTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Cars_Activity.class, 9, 9, 5, R.drawable.car10_5},
                {F_Eye_Detail_Activyt.class, 3, 17, 17, R.drawable.f_eye_d_17},
                {FemaleLips_Activity.class, 7, 10, 10, R.drawable.f_lip_h_10},
                {FemaleNose_Activity.class, 0, 6, 2, R.drawable.f_nose_a_2},
                {MaleEyes_Activity.class, 5, 13, 11, R.drawable.m_eye_f_11},
                {MaleLips_Activity.class, 6, 8, 8, R.drawable.m_lip_g_8},
                {MaleNose_Activity.class, 3, 8, 4, R.drawable.m_nose_d_4},
                {Others_Activity.class, 4, 5, 5, R.drawable.chimpanzee_5},
        });
    }

    private final Class<? extends Activity> screen;
    private final int drawing;
    private final int steps;
    private final int page;
    private final int stepImage;

    public DrawingScreensTest(Class<? extends Activity> screen, int drawing, int steps, int page,
            int stepImage) {
        this.screen = screen;
        this.drawing = drawing;
        this.steps = steps;
        this.page = page;
        this.stepImage = stepImage;
    }

    @Test
    public void pagesThroughTheChosenDrawing() throws Exception {
        // Set before the activity is built so the screen opens on this drawing.
        Util.col2 = drawing;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs work posted to the main looper, such as pager layout, before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(R.id.tvCount);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        assertEquals("1/" + steps, count.getText().toString());
        assertEquals(steps, pager.getAdapter().getCount());

        // Pages count from 0 and the counter from 1: for Cars_Activity page 5 is item 4 and the
        // counter reads 5/9.
        pager.setCurrentItem(page - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page + "/" + steps, count.getText().toString());
        // getCreatedFromResId tells which drawable resource the page's image was loaded from.
        assertEquals(stepImage, shadowOf(((TouchImageView) currentPage(pager)).getDrawable())
                .getCreatedFromResId());

        LinearLayout adLayout = activity.findViewById(R.id.adlayout);
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        // A non-zero height shows the banner left room for the pager.
        assertTrue(pager.getHeight() > 0);
        // Fields read by reflection; closing the ad must replace the stored request with a new
        // object.
        Object interstitial = field(activity, "interstitialAd");
        Object request = field(interstitial, "request");
        assertNotNull(request);
        ((AdListener) field(interstitial, "listener")).onAdClosed();
        assertNotSame(request, field(interstitial, "request"));
    }

    /** The page the pager shows: the child laid out where it has scrolled to. */
    static View currentPage(ViewPager pager) {
        // ViewPager lays pages side by side, so the one shown starts at the scroll offset; if none
        // does, the test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and
        // setAccessible opens fields that are not public.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
