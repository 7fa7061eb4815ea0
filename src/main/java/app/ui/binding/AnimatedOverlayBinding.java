/*
 * Keeps final references to a Lottie animation view and an icon image from one layout, so code
 * that drives the overlay can reach both without further view lookups.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedOverlayBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  public AnimatedOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull LottieAnimationView animation,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.animation = animation;
    this.icon = icon;
  }
}
