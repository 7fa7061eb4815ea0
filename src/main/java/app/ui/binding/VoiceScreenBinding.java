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
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView label;

  /**
   * image and image2 are both ImageViews, and title, textOne and label are all TextViews. Argument
   * order alone decides which view lands in which field.
   */
  public VoiceScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull LottieAnimationView animation, @NonNull ImageView image, @NonNull CardView cardView,
      @NonNull TextView title, @NonNull ProgressBar progress,
      @NonNull ShimmerFrameLayout shimmerFrame, @NonNull ImageView image2,
      @NonNull TextView textOne, @NonNull TextView label) {
    this.rootView = rootView;
    this.frame = frame;
    this.animation = animation;
    this.image = image;
    this.title = title;
    this.progress = progress;
    this.image2 = image2;
    this.label = label;
  }
}
