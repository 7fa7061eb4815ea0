/*
 * Reacts to one animator event, the end, and nothing else; the stored animator is fixed when the
 * listener is built.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the given animator whenever the observed animation ends.
 */
public final class AnimatorReplayListener extends AnimatorListenerAdapter {

    public final ObjectAnimator animator;

    public AnimatorReplayListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after onAnimationCancel, so cancelling the observed
        // animation still starts this animator.
        animator.start();
    }
}
