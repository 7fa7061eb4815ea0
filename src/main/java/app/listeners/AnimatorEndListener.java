/*
 * Chains two animations: when the animator this listener is attached to ends, the held
 * ObjectAnimator is started, so the second one runs only after the first has finished.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ObjectAnimator nextAnimator;

    public AnimatorEndListener(ObjectAnimator objectAnimator) {
        this.nextAnimator = objectAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled first animator
        // still starts the next one.
        this.nextAnimator.start();
    }
}
