/*
 * Collects a screen's views into final fields: top and bottom frames, a title, back, clear, paste
 * and voice icons, a source-language label, the text input and its hint, two RecyclerViews, a
 * progress bar, a panel layout and a Button. The constructor copies sixteen of its twenty-four
 * arguments and looks nothing up itself.
 */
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
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView paste;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final Button translateButton;

  /**
   * Twenty-four positional arguments. ConstraintLayout appears six times (rootView, panel and
   * layoutOne to layoutFour) and ImageView four times. Matching the call order is the only thing
   * that keeps each view on its field.
   */
  public MultiLanguageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull TextView titleText,
      @NonNull ImageView back, @NonNull ImageView clear, @NonNull CardView cardView,
      @NonNull TextView fromLanguage, @NonNull EditText input, @NonNull ConstraintLayout layoutOne,
      @NonNull TextView hint, @NonNull ImageView paste, @NonNull ConstraintLayout layoutTwo,
      @NonNull RecyclerView languageList, @NonNull RecyclerView resultList, @NonNull ImageView voice,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout panel,
      @NonNull ConstraintLayout layoutThree, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerFrame, @NonNull TextView textView,
      @NonNull ConstraintLayout layoutFour, @NonNull Button translateButton) {
    // No null checks happen here. A null argument is stored as is and only fails when the field is
    // first used.
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.titleText = titleText;
    this.back = back;
    this.clear = clear;
    this.fromLanguage = fromLanguage;
    this.input = input;
    this.hint = hint;
    this.paste = paste;
    // languageList and resultList are consecutive RecyclerViews, so a swapped call compiles and
    // binds each list to the other's field.
    this.languageList = languageList;
    this.resultList = resultList;
    this.voice = voice;
    this.progress = progress;
    // panel is the eighteenth argument and the fourth ConstraintLayout after rootView, layoutOne
    // and layoutTwo. layoutOne through layoutFour are not kept, and neither are cardView,
    // scrollView, shimmerFrame and textView.
    this.panel = panel;
    // translateButton is the last argument and the only Button. frameTop and frameBottom, the
    // first two after rootView, are both FrameLayouts and swap silently if reversed.
    this.translateButton = translateButton;
  }
}
