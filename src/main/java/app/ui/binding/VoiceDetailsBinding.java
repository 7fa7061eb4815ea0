/*
 * Unlike the bindings built from views found elsewhere, this one inflates its own layout.
 * inflate() builds the view tree, looks up each child by id, and passes the results in a fixed
 * order to the constructor, which stores all fourteen as final fields. Callers then set text and
 * listeners through the fields and attach rootView to a window.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daaz.studio.all.language.translator.R;

/**
 * Holds the views of activity_voice_screen_details: the language pair with its swap, the spoken
 * input and its translation in a scroll view, and the buttons that act on them.
 */
public final class VoiceDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fromLanguageText;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final TextView toLanguageText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView input;

  @NonNull
  public final ImageView speakInput;

  @NonNull
  public final TextView output;

  @NonNull
  public final ImageView speakOutput;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final TextView openTranslation;

  @NonNull
  public final TextView clear;

  /**
   * Parameters and fields match one to one in the same order, so inflate() must pass its lookups
   * in exactly this sequence; two adjacent TextViews or ImageViews swapped there would compile and
   * bind the wrong views.
   */
  public VoiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView fromLanguageText, @NonNull ImageView swap, @NonNull TextView toLanguageText,
      @NonNull ScrollView scrollView, @NonNull TextView input, @NonNull ImageView speakInput,
      @NonNull TextView output, @NonNull ImageView speakOutput, @NonNull ImageView copy,
      @NonNull TextView fullScreen, @NonNull TextView openTranslation, @NonNull TextView clear) {
    this.rootView = rootView;
    this.back = back;
    this.fromLanguageText = fromLanguageText;
    this.swap = swap;
    this.toLanguageText = toLanguageText;
    this.scrollView = scrollView;
    this.input = input;
    this.speakInput = speakInput;
    this.output = output;
    this.speakOutput = speakOutput;
    this.copy = copy;
    this.fullScreen = fullScreen;
    this.openTranslation = openTranslation;
    this.clear = clear;
  }

  /** Inflates activity_voice_screen_details and binds its views. */
  @NonNull
  public static VoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root element, which is why
    // the cast works; with no parent, the root's layout params are not applied. The cast throws
    // ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_voice_screen_details, null, false);
    // Each findViewById result takes its type from the matching constructor parameter, so a view
    // of another class under that id fails with ClassCastException; an id absent from the tree
    // yields null, which is stored as is.
    return new VoiceDetailsBinding(root, root.findViewById(R.id.voiceDetailsBack),
        root.findViewById(R.id.voiceDetailsFrom), root.findViewById(R.id.voiceDetailsSwap),
        root.findViewById(R.id.voiceDetailsTo), root.findViewById(R.id.voiceDetailsScroll),
        root.findViewById(R.id.voiceDetailsInput), root.findViewById(R.id.voiceDetailsSpeakInput),
        root.findViewById(R.id.voiceDetailsOutput), root.findViewById(R.id.voiceDetailsSpeakOutput),
        root.findViewById(R.id.voiceDetailsCopy), root.findViewById(R.id.voiceDetailsFullScreen),
        root.findViewById(R.id.voiceDetailsOpen), root.findViewById(R.id.voiceDetailsClear));
  }
}
