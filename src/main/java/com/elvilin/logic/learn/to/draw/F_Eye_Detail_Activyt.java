/*
 * Presents one row of eye drawing steps as swipeable pages with a "current/total" label, a banner
 * ad and a reloading interstitial ad. onCreate inflates the layout, starts both ads and attaches
 * the static nested adapter and a page listener to the pager. Unlike the other viewers, the
 * adapter picks its row with two indexes, Util.col1 for the block and Util.col2 for the row. Its
 * getCount stores the row length in the static totalLength, and the activity reads that field for
 * the label, so it only shows a real total after the pager has asked for the count.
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

public class F_Eye_Detail_Activyt extends Activity {

    TextView tvCount;
    /**
     * Shared between the activity and its static adapter; 0 until getCount runs, and static, so it
     * survives across instances of this activity.
     */
    static int totalLength;
    private InterstitialAd interstitialAd;

    /**
     * Reuses the single interstitial created in onCreate; calling it earlier would hit a null
     * field.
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

        // The first load is requested before the listener is attached; the listener only matters
        // once an ad has been shown and closed.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Reloading on close keeps one ad loading or loaded after each dismissal.
                requestNewInterstitial();
            }
        });

        // Requires a LinearLayout with id adlayout in activity_viewpager_example; the banner is
        // appended as its last child.
        LinearLayout adLayout = findViewById(R.id.adlayout);
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner and interstitial use separate unit ids and separate requests, so one failing to
        // load does not stop the other.
        adView.loadAd(adRequest);


        ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new TouchImageAdapter());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to a one-based label: position 0 of the
                // 20-image j row reads "1/20".
                tvCount.setText((position + 1) + "/" + totalLength);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Only correct once getCount has stored this row's length in totalLength; before that it
        // reads "1/0" or a count left from an earlier instance.
        tvCount.setText("1/" + totalLength);
    }

    /**
     * Static, so it reaches the activity only through the static totalLength and has no access to
     * tvCount.
     */
    static class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Util.col1 must be 0, because images has a single block, and Util.col2 must be 0 to
            // 9; any other value throws ArrayIndexOutOfBoundsException. With col2 = 3 the d row
            // gives 17 pages.
            int length = images[Util.col1][Util.col2].length;
            // Updating the shared count here keeps the label in line with whatever row the pager
            // last measured.
            totalLength = length;
            return length;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // Each call builds a new TouchImageView; the adapter holds no views itself, so pages
            // removed by destroyItem are created again here.
            TouchImageView img = new TouchImageView(container.getContext());

            // Uses the same two indexes as getCount, so position stays within the row as long as
            // Util.col1 and Util.col2 do not change while the pager is showing.
            img.setImageResource(images[Util.col1][Util.col2][position]);
            container.addView(img, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The returned view is also the page key that isViewFromObject and destroyItem
            // receive.
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        /**
         * Drawable ids as [block][row][page]: one block of ten rows holding between 8 and 20
         * images each.
         */
        private static int[][][] images = {// 1st category
                {// 1
                        {R.drawable.f_eye_a_1, R.drawable.f_eye_a_2, R.drawable.f_eye_a_3, R.drawable.f_eye_a_4, R.drawable.f_eye_a_5, R.drawable.f_eye_a_6, R.drawable.f_eye_a_7, R.drawable.f_eye_a_8, R.drawable.f_eye_a_9, R.drawable.f_eye_a_10, R.drawable.f_eye_a_11, R.drawable.f_eye_a_12, R.drawable.f_eye_a_13},
                        // 2
                        {R.drawable.f_eye_b_1, R.drawable.f_eye_b_2, R.drawable.f_eye_b_3, R.drawable.f_eye_b_4, R.drawable.f_eye_b_5, R.drawable.f_eye_b_6, R.drawable.f_eye_b_7, R.drawable.f_eye_b_8, R.drawable.f_eye_b_9, R.drawable.f_eye_b_10},
                        // 3
                        {R.drawable.f_eye_c_1, R.drawable.f_eye_c_2, R.drawable.f_eye_c_3, R.drawable.f_eye_c_4, R.drawable.f_eye_c_5, R.drawable.f_eye_c_6, R.drawable.f_eye_c_7, R.drawable.f_eye_c_8},
                        // 4
                        {R.drawable.f_eye_d_1, R.drawable.f_eye_d_2, R.drawable.f_eye_d_3, R.drawable.f_eye_d_4, R.drawable.f_eye_d_5, R.drawable.f_eye_d_6, R.drawable.f_eye_d_7, R.drawable.f_eye_d_8, R.drawable.f_eye_d_9, R.drawable.f_eye_d_10, R.drawable.f_eye_d_11, R.drawable.f_eye_d_12, R.drawable.f_eye_d_13, R.drawable.f_eye_d_14, R.drawable.f_eye_d_15, R.drawable.f_eye_d_16, R.drawable.f_eye_d_17},
                        // 5
                        {R.drawable.f_eye_e_1, R.drawable.f_eye_e_2, R.drawable.f_eye_e_3, R.drawable.f_eye_e_4, R.drawable.f_eye_e_5, R.drawable.f_eye_e_6, R.drawable.f_eye_e_7, R.drawable.f_eye_e_8, R.drawable.f_eye_e_9, R.drawable.f_eye_e_10, R.drawable.f_eye_e_11},
                        // 6
                        {R.drawable.f_eye_f_1, R.drawable.f_eye_f_2, R.drawable.f_eye_f_3, R.drawable.f_eye_f_4, R.drawable.f_eye_f_5, R.drawable.f_eye_f_6, R.drawable.f_eye_f_7, R.drawable.f_eye_f_8},
                        // 7
                        {R.drawable.f_eye_g_1, R.drawable.f_eye_g_2, R.drawable.f_eye_g_3, R.drawable.f_eye_g_4, R.drawable.f_eye_g_5, R.drawable.f_eye_g_6, R.drawable.f_eye_g_7, R.drawable.f_eye_g_8, R.drawable.f_eye_g_9},
                        // 8
                        {R.drawable.f_eye_h_1, R.drawable.f_eye_h_2, R.drawable.f_eye_h_3, R.drawable.f_eye_h_4, R.drawable.f_eye_h_5, R.drawable.f_eye_h_6, R.drawable.f_eye_h_7, R.drawable.f_eye_h_8, R.drawable.f_eye_h_9, R.drawable.f_eye_h_10, R.drawable.f_eye_h_11},
                        // 9
                        {R.drawable.f_eye_i_1, R.drawable.f_eye_i_2, R.drawable.f_eye_i_3, R.drawable.f_eye_i_4, R.drawable.f_eye_i_5, R.drawable.f_eye_i_6, R.drawable.f_eye_i_7, R.drawable.f_eye_i_8, R.drawable.f_eye_i_9},
                        // 10
                        {R.drawable.f_eye_j_1, R.drawable.f_eye_j_2, R.drawable.f_eye_j_3, R.drawable.f_eye_j_4, R.drawable.f_eye_j_5, R.drawable.f_eye_j_6, R.drawable.f_eye_j_7, R.drawable.f_eye_j_8, R.drawable.f_eye_j_9, R.drawable.f_eye_j_10, R.drawable.f_eye_j_11, R.drawable.f_eye_j_12, R.drawable.f_eye_j_13, R.drawable.f_eye_j_14, R.drawable.f_eye_j_15, R.drawable.f_eye_j_16, R.drawable.f_eye_j_17, R.drawable.f_eye_j_18, R.drawable.f_eye_j_19, R.drawable.f_eye_j_20},
                }
        };

    }

}
