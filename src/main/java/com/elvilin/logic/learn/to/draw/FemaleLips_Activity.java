/*
 * Displays one row of lip drawing steps as swipeable pages, keeps a "current/total" label in sync
 * and shows a banner and an interstitial ad. onCreate sets the layout and starts the ads, then
 * hands the pager a static nested adapter that reads row Util.col2 of the first block of its
 * table. The adapter's getCount records the row length in the static totalLength, which the page
 * listener and the first label in onCreate use. The label therefore needs the pager to have
 * queried the count first.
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

public class FemaleLips_Activity extends Activity {

    TextView tvCount;
    /**
     * Static bridge from the static adapter to the activity's label; 0 until the adapter's
     * getCount runs.
     */
    static int totalLength;
    private InterstitialAd interstitialAd;

    /**
     * Loads into the one interstitial built in onCreate, so it may only run after that field is
     * set.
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

        // Starts the first interstitial load; onAdClosed below repeats it after each close.
        requestNewInterstitial();
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Requests a new ad as soon as the current one is closed, so the next one is
                // already loading.
                requestNewInterstitial();
            }
        });

        LinearLayout adLayout = findViewById(R.id.adlayout);
        // Added in code with the application context; adlayout has to be a LinearLayout for the
        // lookup above to succeed.
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is independent of the interstitial and uses the adMobId unit rather
        // than adMobInter.
        adView.loadAd(adRequest);


        ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
        // The adapter is built with no arguments; its row comes from Util.col2 as read when the
        // pager calls it.
        mViewPager.setAdapter(new TouchImageAdapter());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the last page of the 10-image h row, position 9,
                // shows "10/10".
                tvCount.setText((position + 1) + "/" + totalLength);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Reads totalLength right after setAdapter; it shows the row's length only if getCount has
        // already run, else 0 or a count left from a previous instance.
        tvCount.setText("1/" + totalLength);
    }

    /**
     * A static nested class has no link to the activity, so page counts reach the label only
     * through totalLength.
     */
    static class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Only block 0 is read. With Util.col2 = 2 the c row gives 7 pages; Util.col2 outside
            // 0 to 9 throws ArrayIndexOutOfBoundsException.
            int length = images[0][Util.col2].length;
            totalLength = length;
            return length;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // A new TouchImageView for every page the pager requests; the adapter itself keeps
            // none.
            TouchImageView img = new TouchImageView(container.getContext());

            // position stays below the length getCount returned, provided Util.col2 is not changed
            // while this pager is showing.
            img.setImageResource(images[0][Util.col2][position]);
            container.addView(img, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Returning the view as the page key pairs with the identity test in isViewFromObject
            // and the cast in destroyItem.
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view instantiateItem added for this page, found through the key
            // it returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Drawable ids as [block][row][page]: one block of ten rows with 5 to 10 images each.
         */
        private static int[][][] images = {// 1st category
                {// 1
                        {R.drawable.f_lip_a_1, R.drawable.f_lip_a_2, R.drawable.f_lip_a_3, R.drawable.f_lip_a_4, R.drawable.f_lip_a_5},
                        // 2
                        {R.drawable.f_lip_b_1, R.drawable.f_lip_b_2, R.drawable.f_lip_b_3, R.drawable.f_lip_b_4, R.drawable.f_lip_b_5},
                        // 3
                        {R.drawable.f_lip_c_1, R.drawable.f_lip_c_2, R.drawable.f_lip_c_3, R.drawable.f_lip_c_4, R.drawable.f_lip_c_5, R.drawable.f_lip_c_6, R.drawable.f_lip_c_7},
                        // 4
                        {R.drawable.f_lip_d_1, R.drawable.f_lip_d_2, R.drawable.f_lip_d_3, R.drawable.f_lip_d_4, R.drawable.f_lip_d_5, R.drawable.f_lip_d_6, R.drawable.f_lip_d_7},
                        // 5
                        {R.drawable.f_lip_e_1, R.drawable.f_lip_e_2, R.drawable.f_lip_e_3, R.drawable.f_lip_e_4, R.drawable.f_lip_e_5, R.drawable.f_lip_e_6, R.drawable.f_lip_e_7},
                        // 6
                        {R.drawable.f_lip_f_1, R.drawable.f_lip_f_2, R.drawable.f_lip_f_3, R.drawable.f_lip_f_4, R.drawable.f_lip_f_5, R.drawable.f_lip_f_6},
                        // 7
                        {R.drawable.f_lip_g_1, R.drawable.f_lip_g_2, R.drawable.f_lip_g_3, R.drawable.f_lip_g_4, R.drawable.f_lip_g_5, R.drawable.f_lip_g_6},
                        // 8
                        {R.drawable.f_lip_h_1, R.drawable.f_lip_h_2, R.drawable.f_lip_h_3, R.drawable.f_lip_h_4, R.drawable.f_lip_h_5, R.drawable.f_lip_h_6, R.drawable.f_lip_h_7, R.drawable.f_lip_h_8, R.drawable.f_lip_h_9, R.drawable.f_lip_h_10},
                        // 9
                        {R.drawable.f_lip_i_1, R.drawable.f_lip_i_2, R.drawable.f_lip_i_3, R.drawable.f_lip_i_4, R.drawable.f_lip_i_5, R.drawable.f_lip_i_6, R.drawable.f_lip_i_7},
                        // 10
                        {R.drawable.f_lip_j_1, R.drawable.f_lip_j_2, R.drawable.f_lip_j_3, R.drawable.f_lip_j_4, R.drawable.f_lip_j_5},
                }
        };

    }

}
