/*
 * Keeps three views of a toolbar: a Lottie crown, a back icon and a title. The constructor
 * receives eleven views but stores only those three, so the others are reachable only through
 * whoever built them.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps an animated list item. Callers reach its crown, back and title through the fields
 * below.
 */
public final class FavouriteToolbarBinding {
  @NonNull
  public final LottieAnimationView crown;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Eleven positional arguments, five of them ImageViews. An out-of-order call compiles yet binds
   * the wrong back.
   */
  public FavouriteToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull ImageView imageOne,
      @NonNull LottieAnimationView crown, @NonNull ImageView imageTwo,
      @NonNull EditText editText, @NonNull ImageView imageThree,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageFour,
      @NonNull ImageView back, @NonNull TextView title) {
    this.crown = crown;
    // back is the tenth argument, after imageOne through imageFour, and is the last ImageView in
    // the list.
    this.back = back;
    this.title = title;
  }
}
