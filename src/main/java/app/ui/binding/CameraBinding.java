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
  public final ImageView backButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final ImageView flipButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View overlay;

  @NonNull
  public final View spacer;

  /**
   * controls is the binding of an included layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final CameraTopBarBinding controls;

  @NonNull
  public final View shadow;

  // The same views under the layout-id names that Camera and its listeners use
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PreviewView cameraLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView cancelcard;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final CardView card;

  @NonNull
  public final CropImageView cropholder;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView gotomain;

  @NonNull
  public final ImageView holder;

  @NonNull
  public final TextView orginaltxt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView response;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView translatetxt;

  @NonNull
  public final View translayout;

  @NonNull
  public final CameraTopBarBinding view1;

  /**
   * Twenty-nine positional arguments, many sharing a type (ImageView, TextView, View). A swap
   * compiles and silently binds the wrong view, so every call must match this order exactly.
   */
  public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView preview,
      @NonNull ImageView backButton, @NonNull ImageView flashButton, @NonNull CardView card,
      @NonNull ConstraintLayout parent, @NonNull TextView titleText, @NonNull CropImageView cropView,
      @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull ImageView closeButton,
      @NonNull ImageView rotateButton, @NonNull ImageView imageOne, @NonNull ImageView flipButton,
      @NonNull TextView captionText, @NonNull TextView counterText, @NonNull TextView timerText,
      @NonNull ProgressBar progressBar, @NonNull TextView footerText,
      @NonNull ConstraintLayout bottomPanel, @NonNull ImageView shutterButton,
      @NonNull TextView infoText, @NonNull TextView statusText, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull View overlay, @NonNull View spacer,
      @NonNull CameraTopBarBinding controls, @NonNull View shadow) {
    // Fields are final and set once here. The binding never changes which views it points at.
    this.preview = preview;
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.titleText = titleText;
    this.cropView = cropView;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.closeButton = closeButton;
    this.rotateButton = rotateButton;
    this.flipButton = flipButton;
    this.captionText = captionText;
    this.counterText = counterText;
    this.timerText = timerText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.bottomPanel = bottomPanel;
    this.shutterButton = shutterButton;
    this.infoText = infoText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.overlay = overlay;
    this.spacer = spacer;
    this.controls = controls;
    this.shadow = shadow;
    this.root = rootView;
    this.cameraLayout = preview;
    this.previewView = preview;
    this.cancelcard = backButton;
    this.capture = flashButton;
    this.card = card;
    this.cropholder = cropView;
    this.cropImageView = cropView;
    this.done = subtitleText;
    this.edit = hintText;
    this.gallery = closeButton;
    this.gotomain = rotateButton;
    this.holder = imageOne;
    this.orginaltxt = counterText;
    this.progressbar = progressBar;
    this.response = footerText;
    this.rotate = shutterButton;
    this.share = infoText;
    this.translatetxt = statusText;
    this.translayout = dividerTop;
    this.view1 = controls;
  }
}
