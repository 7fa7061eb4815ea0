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
 * for the image, and the view1 around them.
 */
public final class CameraBinding {
  @NonNull
  public final PreviewView cameraLayout;

  @NonNull
  public final ImageView cancelcard;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView holder;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final TextView copy;

  @NonNull
  public final CropImageView cropholder;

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
  public final ProgressBar progressbar;

  @NonNull
  public final TextView response;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView translatetxt;

  @NonNull
  public final View translayout;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * view1 is the binding of an included layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final CameraTopBarBinding view1;

  @NonNull
  public final View vv;

  /**
   * Twenty-nine positional arguments, many sharing a type (ImageView, TextView, View). A swap
   * compiles and silently binds the wrong view, so every call must match this order exactly.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraLayout,
      @NonNull ImageView cancelcard, @NonNull ImageView capture, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView copy, @NonNull CropImageView cropholder,
      @NonNull TextView done, @NonNull TextView edit, @NonNull ImageView gallery,
      @NonNull ImageView gotomain, @NonNull ImageView holder, @NonNull ImageView image,
      @NonNull TextView inputlang, @NonNull TextView orginaltxt, @NonNull TextView outputlang,
      @NonNull ProgressBar progressbar, @NonNull TextView response,
      @NonNull ConstraintLayout root, @NonNull ImageView rotate,
      @NonNull TextView share, @NonNull TextView translatetxt, @NonNull View translayout,
      @NonNull View v, @NonNull View v1, @NonNull View v2,
      @NonNull CameraTopBarBinding view1, @NonNull View vv) {
    // Fields are final and set once here. The binding never changes which views it points at.
    this.cameraLayout = cameraLayout;
    this.cancelcard = cancelcard;
    this.card = card;
    this.holder = holder;
    this.capture = capture;
    this.copy = copy;
    this.cropholder = cropholder;
    this.done = done;
    this.edit = edit;
    this.gallery = gallery;
    this.gotomain = gotomain;
    this.image = image;
    this.inputlang = inputlang;
    this.orginaltxt = orginaltxt;
    this.outputlang = outputlang;
    this.progressbar = progressbar;
    this.response = response;
    this.root = root;
    this.rotate = rotate;
    this.share = share;
    this.translatetxt = translatetxt;
    this.translayout = translayout;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.view1 = view1;
    this.vv = vv;
  }
}
