package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the stored animator whenever an animation ends. When attached to that same animator, it
 * loops forever.
 */
public final class RestartAnimatorListenerB extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;

    public RestartAnimatorListenerB(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.animator.start();
    }
}
