/*
 * Shows a step-by-step nose drawing lesson as swipeable pages, with a banner ad and an
 * interstitial that is reloaded whenever it closes. The nested adapter uses Util.col2 to pick one
 * of ten image sets and supplies one drawable per page. As a side effect, getCount sets the static
 * totalLength, and the "current/total" label set in onCreate and in the page listener reads that
 * value.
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

public class MaleNose_Activity extends Activity {
	TextView tvCount;
	/**
	 * Shared static total; it changes only when the adapter's getCount runs, so the label shows
	 * whatever value was last computed.
	 */
	static int totalLength;

	private InterstitialAd interstitialAd;

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// Starts an asynchronous load; it depends on interstitialAd having been created and given
		// an ad unit id first.
		interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_viewpager_example);
		tvCount = findViewById(R.id.tvCount);

		//Large Interstitial Ad
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));
		requestNewInterstitial();
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		//Small Banner ad
		LinearLayout adLayout = findViewById(R.id.adlayout);
		// Built in code with the application context and added to the adlayout container before
		// its load is started.
		AdView adView = new AdView(getApplicationContext());
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		//End Banner Ad Show

		ExtendedViewPager mViewPager = findViewById(R.id.view_pager);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				// Page index 3 in an 8-step set (col2 = 3) reads "4/8".
				tvCount.setText((position + 1) + "/" + totalLength);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// Sets the first page's label directly from the total the adapter has reported so far.
		tvCount.setText("1/" + totalLength);

	}

	static class TouchImageAdapter extends PagerAdapter {
		/**
		 * Indexed [0][set][step]: ten sets (0 to 9), each listing between 4 and 8 steps in drawing
		 * order.
		 */
		private static int[][][] images = {
				{
						{
								R.drawable.m_nose_a_1,
								R.drawable.m_nose_a_2,
								R.drawable.m_nose_a_3,
								R.drawable.m_nose_a_4

						},
						{
								R.drawable.m_nose_b_1,
								R.drawable.m_nose_b_2,
								R.drawable.m_nose_b_3,
								R.drawable.m_nose_b_4,
								R.drawable.m_nose_b_5

						},
						{
								R.drawable.m_nose_c_1,
								R.drawable.m_nose_c_2,
								R.drawable.m_nose_c_3,
								R.drawable.m_nose_c_4,
								R.drawable.m_nose_c_5

						},
						{
								R.drawable.m_nose_d_1,
								R.drawable.m_nose_d_2,
								R.drawable.m_nose_d_3,
								R.drawable.m_nose_d_4,
								R.drawable.m_nose_d_5,
								R.drawable.m_nose_d_6,
								R.drawable.m_nose_d_7,
								R.drawable.m_nose_d_8

						},
						{
								R.drawable.m_nose_e_1,
								R.drawable.m_nose_e_2,
								R.drawable.m_nose_e_3,
								R.drawable.m_nose_e_4,
								R.drawable.m_nose_e_5,
								R.drawable.m_nose_e_6
						},
						{
								R.drawable.m_nose_f_1,
								R.drawable.m_nose_f_2,
								R.drawable.m_nose_f_3,
								R.drawable.m_nose_f_4,
								R.drawable.m_nose_f_5

						},
						{
								R.drawable.m_nose_g_1,
								R.drawable.m_nose_g_2,
								R.drawable.m_nose_g_3,
								R.drawable.m_nose_g_4,
								R.drawable.m_nose_g_5,
								R.drawable.m_nose_g_6

						},
						{
								R.drawable.m_nose_h_1,
								R.drawable.m_nose_h_2,
								R.drawable.m_nose_h_3,
								R.drawable.m_nose_h_4

						},
						{
								R.drawable.m_nose_i_1,
								R.drawable.m_nose_i_2,
								R.drawable.m_nose_i_3,
								R.drawable.m_nose_i_4,
								R.drawable.m_nose_i_5,
								R.drawable.m_nose_i_6

						},
						{
								R.drawable.m_nose_j_1,
								R.drawable.m_nose_j_2,
								R.drawable.m_nose_j_3,
								R.drawable.m_nose_j_4,
								R.drawable.m_nose_j_5
						}
				},


		};

		@Override
		public int getCount() {
			// Returns the step count of the selected set and also stores it for the label; with
			// col2 = 7 both are 4.
			totalLength = images[0][Util.col2].length;
			return images[0][Util.col2].length;
		}

		@SuppressLint("InlinedApi")
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			TouchImageView img = new TouchImageView(container.getContext());
			// Indexes the same row that getCount measured, so position stays in range only while
			// Util.col2 is unchanged between those calls.
			img.setImageResource(images[0][Util.col2][position]);
			container.addView(img, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Returning the view as the page key lets destroyItem remove it and lets
			// isViewFromObject match it by identity.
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
	}
}
