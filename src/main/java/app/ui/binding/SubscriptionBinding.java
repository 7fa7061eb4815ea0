/*
 * Holds direct, final references to nine views of one already inflated screen, so callers reach
 * each view as a field instead of looking it up by id. The caller finds every view and passes it
 * in; nothing here inflates, searches or changes a view, and the set of references cannot change
 * after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Detail screen with a ScrollView, two side icons, an AppCompatButton, a label and two titles.
 */
public final class SubscriptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * Typed as plain View, so any widget can fill it, and callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * Twenty-one positional arguments, including nine ImageViews. iconLeft and iconRight are the
   * first two ImageViews, and scroll sits between imageFive and imageSix.
   */
  public SubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull AppCompatButton button, @NonNull TextView label,
      @NonNull TextView textOne, @NonNull Guideline guideline, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ScrollView scroll, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull ImageView imageNine,
      @NonNull TextView textTwo, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull View divider) {
    // Each field is set from the parameter of the same name, so passing two same-typed views in
    // swapped order at the call site puts the wrong view in a field without any error.
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.button = button;
    this.label = label;
    this.scroll = scroll;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.divider = divider;
  }
}
