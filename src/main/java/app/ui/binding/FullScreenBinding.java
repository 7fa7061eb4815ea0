/*
 * Holds a full-screen view's root, four icons and a label. The constructor stores each argument in
 * the field of the same name, without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row of four icons and one label: back, copy, close and share, and the text shown full screen.
 */
public final class FullScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView share;

  public FullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView copy, @NonNull ImageView close, @NonNull TextView label,
      @NonNull ImageView share) {
    this.rootView = rootView;
    // back, copy and close are consecutive ImageViews and share follows label, so a misordered
    // call still compiles but wires the wrong icon.
    this.back = back;
    this.copy = copy;
    this.close = close;
    this.label = label;
    this.share = share;
  }
}
