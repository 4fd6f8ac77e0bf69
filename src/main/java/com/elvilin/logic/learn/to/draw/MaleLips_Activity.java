/*
 * Shows a step-by-step lip drawing lesson as swipeable pages, with a banner ad and an interstitial
 * that is reloaded after each close. onCreate wires the ads and the pager, and the nested adapter
 * picks the image set through Util.col2 and serves one drawable per page. The adapter's getCount
 * stores the step count in the static totalLength, which the page label reads as its total.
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

public class MaleLips_Activity extends Activity {
	TextView tvCount;
	/**
	 * Written only by the adapter's getCount and read by both label updates; it belongs to this
	 * class alone, separate from the same-named field in the other lesson activities.
	 */
	static int totalLength;

	private InterstitialAd interstitialAd;

	/**
	 * interstitialAd must be assigned before this runs; onCreate does that on the line before its
	 * first call.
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
		// The banner uses the application context and is placed into the adlayout container at
		// runtime.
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
				// Converts the 0-based page index into a 1-based label: index 4 in a 7-step set
				// reads "5/7".
				tvCount.setText((position + 1) + "/" + totalLength);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// The starting page gets its label here, using totalLength as it stands after the adapter
		// was attached, for example "1/8" when Util.col2 is 6.
		tvCount.setText("1/" + totalLength);

	}

	static class TouchImageAdapter extends PagerAdapter {
		/**
		 * Indexed [0][set][step], with ten sets (0 to 9) holding between 5 and 8 steps each, in
		 * drawing order.
		 */
		private static int[][][] images = {
				{
						{
								R.drawable.m_lip_a_1,
								R.drawable.m_lip_a_2,
								R.drawable.m_lip_a_3,
								R.drawable.m_lip_a_4,
								R.drawable.m_lip_a_5

						},
						{
								R.drawable.m_lip_b_1,
								R.drawable.m_lip_b_2,
								R.drawable.m_lip_b_3,
								R.drawable.m_lip_b_4,
								R.drawable.m_lip_b_5,
								R.drawable.m_lip_b_6

						},
						{
								R.drawable.m_lip_c_1,
								R.drawable.m_lip_c_2,
								R.drawable.m_lip_c_3,
								R.drawable.m_lip_c_4,
								R.drawable.m_lip_c_5,
								R.drawable.m_lip_c_6,
								R.drawable.m_lip_c_7

						},
						{
								R.drawable.m_lip_d_1,
								R.drawable.m_lip_d_2,
								R.drawable.m_lip_d_3,
								R.drawable.m_lip_d_4,
								R.drawable.m_lip_d_5,
								R.drawable.m_lip_d_6,
								R.drawable.m_lip_d_7

						},
						{
								R.drawable.m_lip_e_1,
								R.drawable.m_lip_e_2,
								R.drawable.m_lip_e_3,
								R.drawable.m_lip_e_4,
								R.drawable.m_lip_e_5

						},
						{
								R.drawable.m_lip_f_1,
								R.drawable.m_lip_f_2,
								R.drawable.m_lip_f_3,
								R.drawable.m_lip_f_4,
								R.drawable.m_lip_f_5,
								R.drawable.m_lip_f_6

						},
						{
								R.drawable.m_lip_g_1,
								R.drawable.m_lip_g_2,
								R.drawable.m_lip_g_3,
								R.drawable.m_lip_g_4,
								R.drawable.m_lip_g_5,
								R.drawable.m_lip_g_6,
								R.drawable.m_lip_g_7,
								R.drawable.m_lip_g_8

						},
						{
								R.drawable.m_lip_h_1,
								R.drawable.m_lip_h_2,
								R.drawable.m_lip_h_3,
								R.drawable.m_lip_h_4,
								R.drawable.m_lip_h_5

						},
						{
								R.drawable.m_lip_i_1,
								R.drawable.m_lip_i_2,
								R.drawable.m_lip_i_3,
								R.drawable.m_lip_i_4,
								R.drawable.m_lip_i_5,
								R.drawable.m_lip_i_6

						},
						{
								R.drawable.m_lip_j_1,
								R.drawable.m_lip_j_2,
								R.drawable.m_lip_j_3,
								R.drawable.m_lip_j_4,
								R.drawable.m_lip_j_5,
								R.drawable.m_lip_j_6

						}
				},


		};

		@Override
		public int getCount() {
			// Each call re-reads the row for the current Util.col2 and updates totalLength as a
			// side effect; with col2 = 2 both become 7.
			totalLength = images[0][Util.col2].length;
			return images[0][Util.col2].length;
		}

		@SuppressLint("InlinedApi")
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			TouchImageView img = new TouchImageView(container.getContext());
			// position stays below getCount(); a col2 outside 0..9 throws
			// ArrayIndexOutOfBoundsException.
			img.setImageResource(images[0][Util.col2][position]);
			container.addView(img, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The returned view doubles as the page key, which is why isViewFromObject compares by
			// identity and destroyItem can remove it directly.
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
