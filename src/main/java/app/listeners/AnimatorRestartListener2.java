package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorRestartListener2 extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;

    public AnimatorRestartListener2(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator2) {
        Intrinsics.checkNotNullParameter(animator2, "animation");
        super.onAnimationEnd(animator2);
        this.animator.start();
    }
}
