/*
 * Holds final references to two views of one layout, its root ConstraintLayout and a divider view,
 * so callers reach them as fields without repeating view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedDividerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The constructor stores only rootView and divider; the other views it receives are not kept in
   * any field.
   */
  public AnimatedDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull View divider, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.divider = divider;
  }
}
