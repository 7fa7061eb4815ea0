/*
 * Keeps final references to a layout's root ConstraintLayout, its icon image and its title text,
 * so callers can set the icon and title directly through these fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class IconTitleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public IconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Guideline guideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }
}
