/*
 * Supplies a ready-made ValueAnimator update listener to pass wherever one is required.
 */
package app.config;

import android.animation.ValueAnimator;

public class AnimatorUpdateListenerImpl implements ValueAnimator.AnimatorUpdateListener {
    // Does nothing by default.
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
