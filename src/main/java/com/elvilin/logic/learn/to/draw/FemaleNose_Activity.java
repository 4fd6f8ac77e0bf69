/*
 * Shows one row of nose drawing steps as swipeable pages, with a "current/total" counter, a banner
 * ad and an interstitial ad that reloads after each close. onCreate builds the ads, then gives the
 * pager a static nested adapter that serves row Util.col2 of the first block of its table.
 * Counting flows one way: the adapter's getCount writes the static totalLength and the activity's
 * label reads it, both in the page listener and once at the end of onCreate. That last read only
 * shows the real total if the pager has already asked for the count.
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

public class FemaleNose_Activity extends Activity {

    TextView tvCount;
    /**
     * Written only by the adapter's getCount and read for the label; static, so its value carries
     * over between instances of this activity.
     */
    static int totalLength;
    private InterstitialAd interstitialAd;

    /**
     * Needs the interstitial field assigned in onCreate; it is called once there and again
     * whenever an ad is closed.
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

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));

        requestNewInterstitial();
        // Only the close event is handled, and it just starts loading the next ad.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // adlayout must be a LinearLayout in activity_viewpager_example, since the banner is added
        // to it in code.
        LinearLayout adLayout = findViewById(R.id.adlayout);
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load with a default request, separate from the interstitial.
        adView.loadAd(adRequest);


        ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new TouchImageAdapter());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Shifts the zero-based position by one: with the 4-image b row, position 2 shows
                // "3/4".
                tvCount.setText((position + 1) + "/" + totalLength);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Correct only if getCount has already stored this row's length; if not, it shows 0 or a
        // count left by a previous instance.
        tvCount.setText("1/" + totalLength);
    }

    /**
     * Static nested, so the activity learns the page count only through totalLength.
     */
    static class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Util.col2 must be 0 to 9, one of the ten rows in images[0]; with col2 = 4 the e row
            // gives 7 pages.
            int length = images[0][Util.col2].length;
            // Each call overwrites the shared count with the length of the row just measured.
            totalLength = length;
            return length;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // A fresh TouchImageView for each requested page; the adapter keeps no views between
            // calls.
            TouchImageView img = new TouchImageView(container.getContext());

            // Indexes the same row getCount measured, so position stays in range unless Util.col2
            // changes while the pager is showing.
            img.setImageResource(images[0][Util.col2][position]);
            container.addView(img, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view returned by instantiateItem, so removing it takes that page off
            // the container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem uses the page view itself as the key.
            return view == object;
        }

        /**
         * Drawable ids as [block][row][page]: a single block of ten rows with 4 to 7 images each.
         */
        private static int[][][] images = {// 1st category
                {// 1
                        {R.drawable.f_nose_a_1, R.drawable.f_nose_a_2, R.drawable.f_nose_a_3, R.drawable.f_nose_a_4, R.drawable.f_nose_a_5, R.drawable.f_nose_a_6},
                        // 2
                        {R.drawable.f_nose_b_1, R.drawable.f_nose_b_2, R.drawable.f_nose_b_3, R.drawable.f_nose_b_4},
                        // 3
                        {R.drawable.f_nose_c_1, R.drawable.f_nose_c_2, R.drawable.f_nose_c_3, R.drawable.f_nose_c_4, R.drawable.f_nose_c_5},
                        // 4
                        {R.drawable.f_nose_d_1, R.drawable.f_nose_d_2, R.drawable.f_nose_d_3, R.drawable.f_nose_d_4, R.drawable.f_nose_d_5},
                        // 5
                        {R.drawable.f_nose_e_1, R.drawable.f_nose_e_2, R.drawable.f_nose_e_3, R.drawable.f_nose_e_4, R.drawable.f_nose_e_5, R.drawable.f_nose_e_6, R.drawable.f_nose_e_7},
                        // 6
                        {R.drawable.f_nose_f_1, R.drawable.f_nose_f_2, R.drawable.f_nose_f_3, R.drawable.f_nose_f_4, R.drawable.f_nose_f_5},
                        // 7
                        {R.drawable.f_nose_g_1, R.drawable.f_nose_g_2, R.drawable.f_nose_g_3, R.drawable.f_nose_g_4},
                        // 8
                        {R.drawable.f_nose_h_1, R.drawable.f_nose_h_2, R.drawable.f_nose_h_3, R.drawable.f_nose_h_4, R.drawable.f_nose_h_5, R.drawable.f_nose_h_6},
                        // 9
                        {R.drawable.f_nose_i_1, R.drawable.f_nose_i_2, R.drawable.f_nose_i_3, R.drawable.f_nose_i_4, R.drawable.f_nose_i_5, R.drawable.f_nose_i_6},
                        // 10
                        {R.drawable.f_nose_j_1, R.drawable.f_nose_j_2, R.drawable.f_nose_j_3, R.drawable.f_nose_j_4, R.drawable.f_nose_j_5, R.drawable.f_nose_j_6},
                }
        };

    }

}
