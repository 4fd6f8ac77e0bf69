package com.elvilin.logic.learn.to.draw;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The drawing screens' pager. ViewPager asks the page under a drag canScrollHorizontally before
 * it turns the page, so a zoomed TouchImageView that can still pan keeps the drag.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
