package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Scrollable form with a text input, two RecyclerViews, a progress bar and a Button.
 */
public final class MultiLanguageScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final Button button;

  /**
   * The same views under the names the multi-language screen's listeners use: rootLayout is rootView,
   * inputText is input, translateButton is button, languageList is listOne.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final Button translateButton;

  @NonNull
  public final RecyclerView languageList;

  /**
   * Twenty-four positional arguments. ConstraintLayout appears six times (rootView, panel and
   * layoutOne to layoutFour) and ImageView four times. Matching the call order is the only thing
   * that keeps each view on its field.
   */
  public MultiLanguageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull TextView titleText,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull CardView cardView,
      @NonNull TextView subtitle, @NonNull EditText input, @NonNull ConstraintLayout layoutOne,
      @NonNull TextView hint, @NonNull ImageView image, @NonNull ConstraintLayout layoutTwo,
      @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull ImageView image2,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout panel,
      @NonNull ConstraintLayout layoutThree, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerFrame, @NonNull TextView textView,
      @NonNull ConstraintLayout layoutFour, @NonNull Button button) {
    // No null checks happen here. A null argument is stored as is and only fails when the field is
    // first used.
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.subtitle = subtitle;
    this.input = input;
    this.hint = hint;
    this.image = image;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.image2 = image2;
    this.progress = progress;
    this.panel = panel;
    this.button = button;
    this.rootLayout = rootView;
    this.inputText = input;
    this.translateButton = button;
    this.languageList = listOne;
  }
}
