/*
 * Draws a fixed row of five stars and turns touches into a whole-star rating. The star outline is
 * built once in the constructor as a Path inside a starSize square. onMeasure sizes the view to
 * fit the stars, the gaps between them and the padding. onDraw shifts the canvas to each star's
 * slot and fills the stars whose index is below the rating. Touches set the rating from their x
 * position and redraw on down, move and up. The listener is called only on up, so dragging changes
 * the stars without callbacks.
 */
package com.garmedor.translator.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars rated by touch: the touched star and every star before it fill, and lifting
 * the finger reports the new rating to the listener. Ratings are whole stars, 0 to 5.
 */
public class SimpleRatingBar extends View {

    /** Told the rating when the user lifts the finger from the bar. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Fixed at 32dp when the view is constructed; only the separation can change later.
     */
    private final float starSize;
    private float starsSeparation;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: at density 2, 32dp becomes 64px and the 4dp gap becomes 8px.
        starSize = convertDimension(32f, 0);
        starsSeparation = convertDimension(4f, 0);
        filledPaint.setColor(Color.rgb(255, 193, 7));
        emptyPaint.setColor(Color.GRAY);
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(convertDimension(1.5f, 0));
        // A five-pointed star in a starSize square: outer and inner points by turns, from the top
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36° apart, starting at -90°. Vertex 0 is the top point (starSize/2, 0),
            // and even vertices lie on the outer radius.
            double angle = Math.PI * i / 5 - Math.PI / 2;
            // Inner radius starSize/5 against outer starSize/2 sets how deep the notches between
            // the points are.
            float radius = i % 2 == 0 ? starSize / 2 : starSize / 5;
            float x = starSize / 2 + (float) (radius * Math.cos(angle));
            float y = starSize / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public float getRating() {
        return rating;
    }

    /** The gap between two stars, in pixels. */
    public void setStarsSeparation(float starsSeparation) {
        this.starsSeparation = starsSeparation;
        requestLayout();
        invalidate();
    }

    /** value in pixels; dimen is the unit of value: 0 dp, 1 px, 2 sp (androidx.annotation.Dimension). */
    public float convertDimension(float value, int dimen) {
        // Any dimen other than 0 or 2 is treated as pixels.
        int unit = dimen == 0 ? TypedValue.COMPLEX_UNIT_DIP : dimen == 2 ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with starSize 64 and separation 8, the content is 5·64 + 4·8 = 352px wide, with
        // no gap after the last star.
        int width = getPaddingLeft() + getPaddingRight() + Math.round(NUMBER_OF_STARS * starSize + (NUMBER_OF_STARS - 1) * starsSeparation);
        int height = getPaddingTop() + getPaddingBottom() + Math.round(starSize);
        // resolveSize keeps the wanted size under UNSPECIFIED, caps it under AT_MOST, and takes
        // the parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + starsSeparation), getPaddingTop());
            // Rating 3 fills stars 0, 1 and 2. Rating 0 draws every star as a grey outline.
            canvas.drawPath(starPath, i < rating ? filledPaint : emptyPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false lets the touch go to the parent while the bar is disabled.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRatingAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                setRatingAt(event.getX());
                if (listener != null) {
                    listener.onRatingChanged(this, rating, true);
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, are consumed without changing the rating
                // and without calling the listener.
                return true;
        }
    }

    /** The rating of a touch at x: the number of the star under it (0 left of the first one). */
    private void setRatingAt(float x) {
        float offset = x - getPaddingLeft();
        // Example: starSize 64, separation 8, no padding. x=150 gives 150/72 → 2, plus 1 = 3
        // stars. x=70 lies in the gap after the first star and gives 1. Any x past the last star
        // is capped at 5 below.
        int stars = offset < 0 ? 0 : (int) (offset / (starSize + starsSeparation)) + 1;
        rating = Math.min(NUMBER_OF_STARS, stars);
        invalidate();
    }
}
