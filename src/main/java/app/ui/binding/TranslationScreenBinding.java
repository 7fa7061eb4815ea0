/*
 * Gives typed, final references to fourteen views of one layout: language labels, input and output
 * text with their actions, navigation buttons, a Lottie animation and a scrolling area. A caller
 * that has already found each view builds the object once, hands getRoot() to the window or a
 * parent, and then uses the other fields to set text and listeners. No view is looked up, inflated
 * or changed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Screen with an animation, a header image and text, labelled rows, a card and a ScrollView.
 */
public final class TranslationScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomLine;

  /**
   * A LottieAnimationView, so the caller starts, stops or seeks its animation through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView crown;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView input;

  @NonNull
  public final ImageView inputCopy;

  @NonNull
  public final TextView inputSpeak;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView output;

  @NonNull
  public final TextView outputLang;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView to;

  /**
   * Twenty positional arguments. Four ConstraintLayouts (rootView, actionBar, inputBox, midBar) are
   * interleaved with the content views, and only the first becomes rootView.
   */
  public TranslationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView back, @NonNull View bottomLine,
      @NonNull LottieAnimationView crown, @NonNull ImageView favourite,
      @NonNull TextView from, @NonNull TextView input, @NonNull ConstraintLayout inputBox,
      @NonNull ImageView inputCopy, @NonNull TextView inputSpeak, @NonNull ImageView menuBtn,
      @NonNull ConstraintLayout midBar, @NonNull TextView output, @NonNull CardView outputBox,
      @NonNull TextView outputLang, @NonNull ScrollView scroll, @NonNull ImageView switcher,
      @NonNull TextView title, @NonNull TextView to) {
    // @NonNull is not enforced at runtime. A null argument is stored unchanged.
    this.rootView = rootView;
    // The remaining assignments follow by parameter name, so a same-typed view passed in the wrong
    // position lands in the wrong field unnoticed.
    this.back = back;
    this.bottomLine = bottomLine;
    this.crown = crown;
    this.favourite = favourite;
    this.from = from;
    this.input = input;
    this.inputCopy = inputCopy;
    this.inputSpeak = inputSpeak;
    this.menuBtn = menuBtn;
    this.output = output;
    this.outputLang = outputLang;
    this.scroll = scroll;
    this.to = to;
  }

  /**
   * Returns the very object passed to the constructor, so repeated calls give the same instance,
   * ready for setContentView or for adding to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
