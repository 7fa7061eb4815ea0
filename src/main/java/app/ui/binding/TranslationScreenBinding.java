package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Screen with an animation, a header image and text, labelled rows, a card and a ScrollView.
 */
public final class TranslationScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView footer;

  /** subtitle and labelTwo under the names TranslationScreen's listeners use: its input and output texts. */
  @NonNull
  public final TextView input;

  @NonNull
  public final TextView output;

  /**
   * Twenty positional arguments. Four ConstraintLayouts (rootView, parent, wrapper, container) are
   * interleaved with the content views, and only the first becomes rootView.
   */
  public TranslationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull ImageView icon, @NonNull View divider,
      @NonNull LottieAnimationView animation, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ConstraintLayout wrapper,
      @NonNull ImageView imageTwo, @NonNull TextView labelOne, @NonNull ImageView imageThree,
      @NonNull ConstraintLayout container, @NonNull TextView labelTwo, @NonNull CardView cardView,
      @NonNull TextView labelThree, @NonNull ScrollView scroll, @NonNull ImageView imageOne,
      @NonNull TextView textOne, @NonNull TextView footer) {
    // @NonNull is not enforced at runtime. A null argument is stored unchanged.
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.animation = animation;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.imageTwo = imageTwo;
    this.labelOne = labelOne;
    this.imageThree = imageThree;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.scroll = scroll;
    this.footer = footer;
    this.input = subtitle;
    this.output = labelTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
