/*
 * Groups the views of the camera screen as public final fields, filled once by the constructor.
 * There are no methods or logic, so callers read views straight from the fields. The root field
 * holds the ConstraintLayout passed as root, and controls gives access to the top bar's own views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Views of the capture and crop screen: a CameraX PreviewView for the live feed, a CropImageView
 * for the image, and the controls around them.
 */
public final class CameraBinding {
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ImageView cancelcard;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView holder;

  /**
   * capture is the fourth constructor argument even though it is declared after card and holder;
   * match arguments to the constructor list, not to this field order.
   */
  @NonNull
  public final ImageView capture;

  @NonNull
  public final TextView copy;

  /**
   * Cropper-library view holding the image to crop; it is distinct from the plain ImageView image.
   */
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView gotomain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inputlang;

  @NonNull
  public final TextView orginaltxt;

  @NonNull
  public final TextView outputlang;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView response;

  /**
   * Set from the root argument, the twentieth, not from the first argument rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView translatetxt;

  /**
   * Typed as plain View, so anything layout-specific needs a cast by the caller.
   */
  @NonNull
  public final View translayout;

  @NonNull
  public final View dividerBottom;

  /**
   * v1, v2 and vv are all plain Views; only their place in the constructor tells them apart: v1 is
   * twenty-sixth, v2 twenty-seventh and vv last.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * controls is the binding of an included layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final CameraTopBarBinding controls;

  @NonNull
  public final View vv;

  /**
   * Twenty-nine positional arguments, many sharing a type (ImageView, TextView, View). A swap
   * compiles and silently binds the wrong view, so every call must match this order exactly.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView preview,
      @NonNull ImageView cancelcard, @NonNull ImageView capture, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView copy, @NonNull CropImageView cropView,
      @NonNull TextView done, @NonNull TextView edit, @NonNull ImageView gallery,
      @NonNull ImageView gotomain, @NonNull ImageView holder, @NonNull ImageView image,
      @NonNull TextView inputlang, @NonNull TextView orginaltxt, @NonNull TextView outputlang,
      @NonNull ProgressBar progressBar, @NonNull TextView response,
      @NonNull ConstraintLayout root, @NonNull ImageView rotate,
      @NonNull TextView share, @NonNull TextView translatetxt, @NonNull View translayout,
      @NonNull View dividerBottom, @NonNull View v1, @NonNull View v2,
      @NonNull CameraTopBarBinding controls, @NonNull View vv) {
    // Fields are final and set once here. The binding never changes which views it points at.
    this.preview = preview;
    // Each field takes the parameter of the same name, so the order of these assignments need not
    // follow the parameter order.
    this.cancelcard = cancelcard;
    this.card = card;
    this.holder = holder;
    this.capture = capture;
    this.copy = copy;
    this.cropView = cropView;
    this.done = done;
    this.edit = edit;
    this.gallery = gallery;
    this.gotomain = gotomain;
    this.image = image;
    this.inputlang = inputlang;
    this.orginaltxt = orginaltxt;
    this.outputlang = outputlang;
    this.progressBar = progressBar;
    this.response = response;
    this.root = root;
    this.rotate = rotate;
    this.share = share;
    this.translatetxt = translatetxt;
    this.translayout = translayout;
    this.dividerBottom = dividerBottom;
    this.v1 = v1;
    this.v2 = v2;
    this.controls = controls;
    this.vv = vv;
  }
}
