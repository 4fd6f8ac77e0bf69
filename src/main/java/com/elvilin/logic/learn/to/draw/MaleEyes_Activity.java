/*
 * Shows a step-by-step eye drawing lesson as swipeable pages, along with a banner ad and an
 * interstitial ad that is loaded ahead of time. onCreate sets up the layout, both ads and the
 * pager, and the nested adapter supplies one drawable per page from the set chosen by Util.col2.
 * The adapter's getCount writes the static totalLength, and both the page listener and the initial
 * label read it to show "current/total". Util.col2 must hold an index from 0 to 9 before the pager
 * asks for its pages, or the array lookups throw.
 */
package com.elvilin.logic.learn.to.draw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MaleEyes_Activity extends Activity {
    /**
     * Label for the "page/total" text; it is assigned in onCreate before the page listener is
     * attached, so the listener never sees it null.
     */
    TextView tvCount;
    /**
     * Static, so it is shared by every instance of this activity class but not by the other
     * drawing activities, which each declare their own; it is only written by the adapter's
     * getCount.
     */
    static int totalLength;

    /**
     * Created in onCreate and reloaded each time it is closed, so a fresh ad is requested after
     * every display.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds a default request and starts an asynchronous load; interstitialAd must already be
     * assigned in onCreate, or this call throws a NullPointerException.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_viewpager_example);
        tvCount = findViewById(R.id.tvCount);
        //Large Interstitial Ad
        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id comes from a string resource and has to be set before the first loadAd
        // call just below.
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        requestNewInterstitial();
        // Only the close event is handled: the shown ad is used up, so reloading here prepares the
        // next one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        //Small Banner ad
        LinearLayout adLayout = findViewById(R.id.adlayout);
        // The banner is built in code with the application context and inserted into the adlayout
        // container rather than declared in the layout XML.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        //End Banner Ad Show

        ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
        // The adapter keeps no per-instance state, so a new instance here reads the shared image
        // table and the current Util.col2.
        mViewPager.setAdapter(new TouchImageAdapter());
        // setOnPageChangeListener replaces any earlier listener instead of adding one; only
        // onPageSelected does any work, keeping the label in step with swipes.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // position counts from 0 and the label counts from 1: page index 2 of a 13-step
                // drawing reads "3/13".
                tvCount.setText((position + 1) + "/" + totalLength);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The label for the first page is set directly here from whatever totalLength holds at
        // this moment, which is the value last written by getCount, for example "1/16" for set
        // index 9.
        tvCount.setText("1/" + totalLength);




    }

    /**
     * getCount and instantiateItem both look up the row again on each call, so they agree on the
     * page count only while Util.col2 stays unchanged.
     */
    static class TouchImageAdapter extends PagerAdapter {
        /**
         * Drawable ids indexed as [0][set][step]: the outer level has a single group, the middle
         * level ten sets (indices 0 to 9), and each inner array lists the steps in drawing order,
         * from 12 to 16 steps depending on the set.
         */
        private static int[][][] images = {
                {
                        {
                                R.drawable.m_eye_a_1,
                                R.drawable.m_eye_a_2,
                                R.drawable.m_eye_a_3,
                                R.drawable.m_eye_a_4,
                                R.drawable.m_eye_a_5,
                                R.drawable.m_eye_a_6,
                                R.drawable.m_eye_a_7,
                                R.drawable.m_eye_a_8,
                                R.drawable.m_eye_a_9,
                                R.drawable.m_eye_a_10,
                                R.drawable.m_eye_a_11,
                                R.drawable.m_eye_a_12,
                                R.drawable.m_eye_a_13
                        },
                        {
                                R.drawable.m_eye_b_1,
                                R.drawable.m_eye_b_2,
                                R.drawable.m_eye_b_3,
                                R.drawable.m_eye_b_4,
                                R.drawable.m_eye_b_5,
                                R.drawable.m_eye_b_6,
                                R.drawable.m_eye_b_7,
                                R.drawable.m_eye_b_8,
                                R.drawable.m_eye_b_9,
                                R.drawable.m_eye_b_10,
                                R.drawable.m_eye_b_11,
                                R.drawable.m_eye_b_12


                        },
                        {
                                R.drawable.m_eye_c_1,
                                R.drawable.m_eye_c_2,
                                R.drawable.m_eye_c_3,
                                R.drawable.m_eye_c_4,
                                R.drawable.m_eye_c_5,
                                R.drawable.m_eye_c_6,
                                R.drawable.m_eye_c_7,
                                R.drawable.m_eye_c_8,
                                R.drawable.m_eye_c_9,
                                R.drawable.m_eye_c_10,
                                R.drawable.m_eye_c_11,
                                R.drawable.m_eye_c_12


                        },
                        {
                                R.drawable.m_eye_d_1,
                                R.drawable.m_eye_d_2,
                                R.drawable.m_eye_d_3,
                                R.drawable.m_eye_d_4,
                                R.drawable.m_eye_d_5,
                                R.drawable.m_eye_d_6,
                                R.drawable.m_eye_d_7,
                                R.drawable.m_eye_d_8,
                                R.drawable.m_eye_d_9,
                                R.drawable.m_eye_d_10,
                                R.drawable.m_eye_d_11,
                                R.drawable.m_eye_d_12


                        },
                        {
                                R.drawable.m_eye_e_1,
                                R.drawable.m_eye_e_2,
                                R.drawable.m_eye_e_3,
                                R.drawable.m_eye_e_4,
                                R.drawable.m_eye_e_5,
                                R.drawable.m_eye_e_6,
                                R.drawable.m_eye_e_7,
                                R.drawable.m_eye_e_8,
                                R.drawable.m_eye_e_9,
                                R.drawable.m_eye_e_10,
                                R.drawable.m_eye_e_11,
                                R.drawable.m_eye_e_12,
                                R.drawable.m_eye_e_13

                        },
                        {
                                R.drawable.m_eye_f_1,
                                R.drawable.m_eye_f_2,
                                R.drawable.m_eye_f_3,
                                R.drawable.m_eye_f_4,
                                R.drawable.m_eye_f_5,
                                R.drawable.m_eye_f_6,
                                R.drawable.m_eye_f_7,
                                R.drawable.m_eye_f_8,
                                R.drawable.m_eye_f_9,
                                R.drawable.m_eye_f_10,
                                R.drawable.m_eye_f_11,
                                R.drawable.m_eye_f_12,
                                R.drawable.m_eye_f_13

                        },
                        {
                                R.drawable.m_eye_g_1,
                                R.drawable.m_eye_g_2,
                                R.drawable.m_eye_g_3,
                                R.drawable.m_eye_g_4,
                                R.drawable.m_eye_g_5,
                                R.drawable.m_eye_g_6,
                                R.drawable.m_eye_g_7,
                                R.drawable.m_eye_g_8,
                                R.drawable.m_eye_g_9,
                                R.drawable.m_eye_g_10,
                                R.drawable.m_eye_g_11,
                                R.drawable.m_eye_g_12,
                                R.drawable.m_eye_g_13,
                                R.drawable.m_eye_g_14

                        },
                        {
                                R.drawable.m_eye_h_1,
                                R.drawable.m_eye_h_2,
                                R.drawable.m_eye_h_3,
                                R.drawable.m_eye_h_4,
                                R.drawable.m_eye_h_5,
                                R.drawable.m_eye_h_6,
                                R.drawable.m_eye_h_7,
                                R.drawable.m_eye_h_8,
                                R.drawable.m_eye_h_9,
                                R.drawable.m_eye_h_10,
                                R.drawable.m_eye_h_11,
                                R.drawable.m_eye_h_12,
                                R.drawable.m_eye_h_13,
                                R.drawable.m_eye_h_14

                        },
                        {
                                R.drawable.m_eye_i_1,
                                R.drawable.m_eye_i_2,
                                R.drawable.m_eye_i_3,
                                R.drawable.m_eye_i_4,
                                R.drawable.m_eye_i_5,
                                R.drawable.m_eye_i_6,
                                R.drawable.m_eye_i_7,
                                R.drawable.m_eye_i_8,
                                R.drawable.m_eye_i_9,
                                R.drawable.m_eye_i_10,
                                R.drawable.m_eye_i_11,
                                R.drawable.m_eye_i_12,
                                R.drawable.m_eye_i_13,
                                R.drawable.m_eye_i_14

                        },
                        {
                                R.drawable.m_eye_j_1,
                                R.drawable.m_eye_j_2,
                                R.drawable.m_eye_j_3,
                                R.drawable.m_eye_j_4,
                                R.drawable.m_eye_j_5,
                                R.drawable.m_eye_j_6,
                                R.drawable.m_eye_j_7,
                                R.drawable.m_eye_j_8,
                                R.drawable.m_eye_j_9,
                                R.drawable.m_eye_j_10,
                                R.drawable.m_eye_j_11,
                                R.drawable.m_eye_j_12,
                                R.drawable.m_eye_j_13,
                                R.drawable.m_eye_j_14,
                                R.drawable.m_eye_j_15,
                                R.drawable.m_eye_j_16
                        },
                },

        };

        /**
         * The pager may call this many times; each call returns the chosen set's step count and
         * also stores it in totalLength, which is how the activity learns the total.
         */
        @Override
        public int getCount() {
            // Example: with Util.col2 = 6 the row holds 14 ids, so totalLength becomes 14 and the
            // first label reads "1/14".
            totalLength = images[0][Util.col2].length;
            return images[0][Util.col2].length;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is built for each page the pager requests; none are reused.
            TouchImageView img = new TouchImageView(container.getContext());
            // position runs from 0 to getCount() - 1; a col2 outside 0..9 throws
            // ArrayIndexOutOfBoundsException here and in getCount.
            img.setImageResource(images[0][Util.col2][position]);
            // The adapter must add the view to the container itself, because the pager keeps only
            // the returned key.
            container.addView(img, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Returning the view itself as the page key is what lets isViewFromObject use a plain
            // identity check and lets destroyItem cast the key back to a View.
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page, using the key it
            // returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
