package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The nested controls of CameraBinding. Callers reach its three images and two texts through
 * these fields.
 */
public final class CameraTopBarBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageThree;

  // The same views under the layout-id names (back, flash, input, output, switcher) and the other
  // names that Camera's listeners use
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView inputLanguage;

  @NonNull
  public final TextView output;

  @NonNull
  public final TextView outputLanguage;

  @NonNull
  public final ImageView switcher;

  public CameraTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull ImageView imageThree) {
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
    this.back = imageOne;
    this.flash = imageTwo;
    this.flashButton = imageTwo;
    this.flashIcon = imageTwo;
    this.input = textOne;
    this.inputLanguage = textOne;
    this.output = textTwo;
    this.outputLanguage = textTwo;
    this.switcher = imageThree;
  }
}
