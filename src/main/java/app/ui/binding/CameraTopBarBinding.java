/*
 * Holds five views of a camera top bar as final fields so callers reach them directly; the
 * constructor only copies references and looks nothing up.
 */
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
  public final ImageView back;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView output;

  @NonNull
  public final ImageView switcher;

  /**
   * rootView is taken but no field holds it, so this binding exposes no root. back, flash and
   * switcher are all ImageViews and input and output are both TextViews, so argument order alone
   * decides which view each field gets.
   */
  public CameraTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView flash, @NonNull TextView input, @NonNull TextView output,
      @NonNull ImageView switcher) {
    this.back = back;
    this.flash = flash;
    this.input = input;
    this.output = output;
    this.switcher = switcher;
  }
}
