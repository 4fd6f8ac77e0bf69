/*
 * Keeps a step image fitted to its view, zooms it with a pinch and pans it with one finger, all
 * through one Matrix. onSizeChanged sets the fitted scale, the scale listener and onTouchEvent
 * change it, and each change ends in keepInside, which pins or centres the image.
 * canScrollHorizontally reads the same matrix, so a parent pager takes a drag only when the image
 * cannot pan that way.
 */
package com.elvilin.logic.learn.to.draw;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that fits its view, zooms with a pinch (from fitted up to MAX_SCALE times) and
 * pans with a one-finger drag while zoomed, kept within its edges.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch array reused for every matrix read, so reads allocate nothing.
     */
    private final float[] values = new float[9];
    /**
     * Where the pointer was on the previous event; a move pans by the difference.
     */
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /** Zoom over the fitted size; 1 is fitted. */
    private float saveScale = 1f;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Clamps the step so saveScale stays between 1 and MAX_SCALE: at saveScale
                        // 3 a factor of 2 becomes 4/3, ending at 4; at 1.2 a factor of 0.5 becomes
                        // 1/1.2, ending at 1.
                        float factor = Math.max(1f / saveScale,
                                Math.min(detector.getScaleFactor(), MAX_SCALE / saveScale));
                        saveScale *= factor;
                        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        keepInside();
                        return true;
                    }
                });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fits by the tighter axis: a 960x600 image in a 480x800 view gets min(0.5, 1.33) = 0.5.
        float scale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        saveScale = 1f;
        keepInside();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those that also pan below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch is for the image, not for the pager.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, so a pinch's moves only scale.
                if (event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInside();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays down.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(stays), event.getY(stays));
                return true;
        }
        // Also seeds last on ACTION_DOWN; returning true keeps the rest of the gesture coming
        // here.
        last.set(event.getX(), event.getY());
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null) {
            return false;
        }
        matrix.getValues(values);
        float left = values[Matrix.MTRANS_X];
        float right = left + getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
        // The half-pixel slack ignores float error left after keepInside pins an edge at 0 or at
        // the view width.
        return direction < 0 ? left < -0.5f : right > getWidth() + 0.5f;
    }

    /** Centres the image on an axis where it is smaller than the view, else keeps its edges out. */
    private void keepInside() {
        Drawable d = getDrawable();
        matrix.getValues(values);
        // Scaling is always uniform, so the X scale serves both axes.
        float scale = values[Matrix.MSCALE_X];
        matrix.postTranslate(
                shift(values[Matrix.MTRANS_X], d.getIntrinsicWidth() * scale, getWidth()),
                shift(values[Matrix.MTRANS_Y], d.getIntrinsicHeight() * scale, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float trans, float image, float view) {
        if (image <= view) {
            // Centres: an image 240 wide in a view 480 wide at trans 0 moves by 120.
            return (view - image) / 2 - trans;
        }
        // Clamps trans into the range from view minus image up to 0: an image 1920 wide in a view
        // 480 wide at trans 100 moves by -100, and at -1500 by 60.
        return Math.min(0, Math.max(view - image, trans)) - trans;
    }
}
