/*
 * Shows step-by-step animal drawing lessons as swipeable pages, with a banner ad and an
 * interstitial that is reloaded after each close. The nested adapter uses Util.col2 to choose one
 * of ten animal sets and supplies one drawable per page. getCount stores the set's size in the
 * static totalLength, and onCreate and the page listener use that value for the "current/total"
 * label.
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

public class Others_Activity extends Activity {
	TextView tvCount;
	/**
	 * Written only by getCount; every set in this class has five steps, so once the adapter has
	 * counted, the value is 5.
	 */
	static int totalLength;

	private InterstitialAd interstitialAd;

	/**
	 * Requires interstitialAd to be created and given its ad unit id first, as onCreate does
	 * before calling this.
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
		// The banner is created with the application context and added to the adlayout container
		// in code.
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
				// Whichever set Util.col2 picks, the label runs from "1/5" to "5/5", because every
				// row holds five ids.
				tvCount.setText((position + 1) + "/" + totalLength);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// The first page is labelled here from the total the adapter has reported so far.
		tvCount.setText("1/" + totalLength);

	}

	static class TouchImageAdapter extends PagerAdapter {
		/**
		 * Indexed [0][set][step]: ten sets (0 to 9) of exactly five steps each, in drawing order.
		 */
		private static int[][][] images = {
				{
						{
				//Bear
								R.drawable.bear_1,
								R.drawable.bear_2,
								R.drawable.bear_3,
								R.drawable.bear_4,
								R.drawable.bear_5

						},
						{
				//Bee
								R.drawable.bee_1,
								R.drawable.bee_2,
								R.drawable.bee_3,
								R.drawable.bee_4,
								R.drawable.bee_5


						},
						{
				//Camel
								R.drawable.camel_1,
								R.drawable.camel_2,
								R.drawable.camel_3,
								R.drawable.camel_4,
								R.drawable.camel_5


						},
						{
				// Cat
								R.drawable.cat_1,
								R.drawable.cat_2,
								R.drawable.cat_3,
								R.drawable.cat_4,
								R.drawable.cat_5


						},
						{
				//Chimpanzee
								R.drawable.chimpanzee_1,
								R.drawable.chimpanzee_2,
								R.drawable.chimpanzee_3,
								R.drawable.chimpanzee_4,
								R.drawable.chimpanzee_5
						},
						{
				//Dog
								R.drawable.dog_1,
								R.drawable.dog_2,
								R.drawable.dog_3,
								R.drawable.dog_4,
								R.drawable.dog_5


						},
						{
				//Elephant
								R.drawable.elephant_1,
								R.drawable.elephant_2,
								R.drawable.elephant_3,
								R.drawable.elephant_4,
								R.drawable.elephant_5

						},
						{
				//Frog
								R.drawable.frog_1,
								R.drawable.frog_2,
								R.drawable.frog_3,
								R.drawable.frog_4,
								R.drawable.frog_5


						},
						{
				// Kangaroo
								R.drawable.kangaroo_1,
								R.drawable.kangaroo_2,
								R.drawable.kangaroo_3,
								R.drawable.kangaroo_4,
								R.drawable.kangaroo_5

						},
						{
				//Monkey
								R.drawable.monkey_1,
								R.drawable.monkey_2,
								R.drawable.monkey_3,
								R.drawable.monkey_4,
								R.drawable.monkey_5

						}
				},


		};

		@Override
		public int getCount() {
			// Each call re-reads the row for the current Util.col2; a value outside 0..9 throws
			// ArrayIndexOutOfBoundsException here.
			totalLength = images[0][Util.col2].length;
			return images[0][Util.col2].length;
		}

		@SuppressLint("InlinedApi")
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			TouchImageView img = new TouchImageView(container.getContext());
			// position runs from 0 to 4 for every set, matching the count returned above.
			img.setImageResource(images[0][Util.col2][position]);
			container.addView(img, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The view is both the page and its key, so destroyItem and isViewFromObject can work
			// with it directly.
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
