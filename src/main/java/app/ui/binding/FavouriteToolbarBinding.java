package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps an animated list item. Callers reach its animation, icon and label through the fields
 * below.
 */
public final class FavouriteToolbarBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Eleven positional arguments, five of them ImageViews. An out-of-order call compiles yet binds
   * the wrong icon.
   */
  public FavouriteToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull ImageView imageOne,
      @NonNull LottieAnimationView animation, @NonNull ImageView imageTwo,
      @NonNull EditText editText, @NonNull ImageView imageThree,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageFour,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.animation = animation;
    this.icon = icon;
    this.label = label;
  }
}
