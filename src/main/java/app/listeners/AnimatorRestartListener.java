/*
 * The stored animator is final, so the same one is started on every end event for the life of this
 * listener.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the given animator whenever the observed animation ends.
 */
public final class AnimatorRestartListener extends AnimatorListenerAdapter {

    public final ObjectAnimator animator;

    public AnimatorRestartListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null animation fails this check and throws before the stored animator is started.
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        animator.start();
    }
}
