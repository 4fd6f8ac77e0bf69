/*
 * Shows one row of car drawing steps as swipeable pages with a "current/total" counter, plus a
 * banner ad and a preloaded interstitial ad. onCreate wires the layout, the ads and the pager. The
 * pager gets its pages from the static nested adapter, which reads row Util.col2 of the first
 * block of its images table. The adapter's getCount writes the static totalLength field, and both
 * the page listener and the first label set in onCreate read it, so the counter depends on the
 * pager having asked for the count. Each closed interstitial triggers a new load.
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

public class Cars_Activity extends Activity {

    TextView tvCount;
    /**
     * Static so the static nested adapter can write it. It holds the page count of the last row
     * the adapter measured and stays 0 until getCount first runs.
     */
    static int totalLength;
    /**
     * Assigned in onCreate; requestNewInterstitial dereferences it, so it must not be called
     * before that assignment.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds a default request and starts loading into the shared interstitial. It runs once at
     * startup and again from onAdClosed, so a fresh ad starts loading after each dismissal.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_example);
        // The label must exist in activity_viewpager_example; the page listener below writes to it
        // on every page change.
        tvCount = findViewById(R.id.tvCount);

        interstitialAd = new InterstitialAd(getApplicationContext());
        // The interstitial uses string resource adMobInter, a different unit id from the banner's
        // adMobId.
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));

        requestNewInterstitial();
        // Only onAdClosed is overridden; every other ad event keeps AdListener's empty default.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // The banner is built in code and appended here, so adlayout must be a LinearLayout inside
        // activity_viewpager_example.
        LinearLayout adLayout = findViewById(R.id.adlayout);
        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads with its own default request, independent of the interstitial.
        adView.loadAd(adRequest);


        ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new TouchImageAdapter());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so page index 3 of a 10-image row shows "4/10".
                tvCount.setText((position + 1) + "/" + totalLength);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // totalLength is only written by the adapter's getCount, so this text is right only if the
        // pager asked for the count during setAdapter; otherwise it shows 0 or the value left by
        // an earlier instance of this activity.
        tvCount.setText("1/" + totalLength);
    }

    /**
     * Static nested, so it cannot reach tvCount and talks to the activity only through the static
     * totalLength.
     */
    static class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With Util.col2 = 5 the row is car6_1 to car6_10, so length is 10. Util.col2 must be
            // 0 to 9, the ten rows of images[0], or this throws ArrayIndexOutOfBoundsException.
            int length = images[0][Util.col2].length;
            totalLength = length;
            return length;
        }

        @SuppressLint("InlinedApi")
        @Override
        public View instantiateItem(ViewGroup container, int position) {

            // The adapter keeps no views of its own; a page dropped by destroyItem is rebuilt here
            // when the pager needs it again.
            TouchImageView img = new TouchImageView(container.getContext());

            // position runs from 0 to getCount() - 1, so it indexes the same row that getCount
            // measured, as long as Util.col2 is unchanged in between.
            img.setImageResource(images[0][Util.col2][position]);
            container.addView(img, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The view itself serves as the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts the key back to View.
            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Drawable ids indexed as [block][row][page]. There is one block; the row is picked by
         * Util.col2 and the page by position. Rows hold between 6 and 12 images.
         */
        private static int[][][] images = {// 1st category
                {// 1
                        {R.drawable.car1_1, R.drawable.car1_2, R.drawable.car1_3, R.drawable.car1_4, R.drawable.car1_5, R.drawable.car1_6},
                        // 2
                        {R.drawable.car2_1, R.drawable.car2_2, R.drawable.car2_3, R.drawable.car2_4, R.drawable.car2_5, R.drawable.car2_6},
                        // 3
                        {R.drawable.car3_1, R.drawable.car3_2, R.drawable.car3_3, R.drawable.car3_4, R.drawable.car3_5, R.drawable.car3_6},
                        // 4
                        {R.drawable.car4_1, R.drawable.car4_2, R.drawable.car4_3, R.drawable.car4_4, R.drawable.car4_5, R.drawable.car4_6, R.drawable.car4_7, R.drawable.car4_8},
                        // 5
                        {R.drawable.car5_1, R.drawable.car5_2, R.drawable.car5_3, R.drawable.car5_4, R.drawable.car5_5, R.drawable.car5_6, R.drawable.car5_7, R.drawable.car5_8},
                        // 6
                        {R.drawable.car6_1, R.drawable.car6_2, R.drawable.car6_3, R.drawable.car6_4, R.drawable.car6_5, R.drawable.car6_6, R.drawable.car6_7, R.drawable.car6_8, R.drawable.car6_9, R.drawable.car6_10},
                        // 7
                        {R.drawable.car7_1, R.drawable.car7_2, R.drawable.car7_3, R.drawable.car7_4, R.drawable.car7_5, R.drawable.car7_6, R.drawable.car7_7, R.drawable.car7_8, R.drawable.car7_9, R.drawable.car7_10, R.drawable.car7_11},
                        // 8
                        {R.drawable.car8_1, R.drawable.car8_2, R.drawable.car8_3, R.drawable.car8_4, R.drawable.car8_5, R.drawable.car8_6, R.drawable.car8_7, R.drawable.car8_8, R.drawable.car8_9, R.drawable.car8_10, R.drawable.car8_11, R.drawable.car8_12},
                        // 9
                        {R.drawable.car9_1, R.drawable.car9_2, R.drawable.car9_3, R.drawable.car9_4, R.drawable.car9_5, R.drawable.car9_6, R.drawable.car9_7},
                        // 10
                        {R.drawable.car10_1, R.drawable.car10_2, R.drawable.car10_3, R.drawable.car10_4, R.drawable.car10_5, R.drawable.car10_6, R.drawable.car10_7, R.drawable.car10_8, R.drawable.car10_9},
                }
        };

    }

}
