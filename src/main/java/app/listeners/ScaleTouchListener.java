/*
 * Forwards every touch on a view to a ScaleGestureDetector so that pinch gestures on that view are
 * recognized.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleGestureDetector;

    public ScaleTouchListener(ScaleGestureDetector scaleGestureDetector) {
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.scaleGestureDetector;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleGestureDetector");
        scaleGestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes each event, including the first ACTION_DOWN, so the later moves
        // the detector needs keep arriving; the view's own onTouchEvent is skipped.
        return true;
    }
}
