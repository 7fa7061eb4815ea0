/*
 * Only the end event is overridden; every other animator callback falls through to the adapter's
 * empty defaults.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the given animator whenever the observed animation ends.
 */
public final class AnimatorLoopListener extends AnimatorListenerAdapter {

    public final ObjectAnimator animator;

    public AnimatorLoopListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // If the stored animator is the same one this listener observes, starting it here plays it
        // again, so the end-then-start cycle repeats.
        animator.start();
    }
}
