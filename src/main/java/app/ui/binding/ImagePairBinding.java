package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The nested controls of CameraCropBinding. Callers reach its three images and two texts through
 * these fields.
 */
public final class ImagePairBinding {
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

  public ImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull ImageView imageThree) {
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
  }
}
