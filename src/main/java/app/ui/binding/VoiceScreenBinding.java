/*
 * Holds typed, final references to eight views of a screen with two language labels, a swap
 * button, a back button, a progress bar and an animation inside a frame. The caller finds each
 * view and passes them positionally; only the constructor runs here.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Card with a Lottie animation, an image, a title and a progress bar, plus a shimmer layout for
 * loading.
 */
public final class VoiceScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fromLanguage;

  /**
   * The caller sets its visibility or progress; nothing here changes it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final TextView toLanguage;

  /**
   * back and swap are both ImageViews, and fromLanguage, textOne and toLanguage are all TextViews. Argument
   * order alone decides which view lands in which field.
   */
  public VoiceScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull LottieAnimationView animation, @NonNull ImageView back, @NonNull CardView cardView,
      @NonNull TextView fromLanguage, @NonNull ProgressBar progress,
      @NonNull ShimmerFrameLayout shimmerFrame, @NonNull ImageView swap,
      @NonNull TextView textOne, @NonNull TextView toLanguage) {
    // Only assignments happen, so every view keeps the visibility, text and state it had when
    // inflated.
    this.rootView = rootView;
    this.frame = frame;
    this.animation = animation;
    this.back = back;
    this.fromLanguage = fromLanguage;
    this.progress = progress;
    this.swap = swap;
    this.toLanguage = toLanguage;
  }
}
