/*
 * Inflates the dictionary result layout and binds fifteen of its views: four tab labels, a word
 * and a word title, speak, back and favourite icons, a RecyclerView and four plain separator
 * Views. inflate finds each view by id on the inflated root and passes them by position. The
 * constructor copies references and drops imageOne, imageTwo, imageThree and textOne.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

/**
 * Detail layout mixing text rows, plain View separators and a nested RecyclerView.
 */
public final class DictionaryResultBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView antonymsTab;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final TextView definitionsTab;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView examplesTab;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TextView word;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView synonymsTab;

  @NonNull
  public final View line;

  @NonNull
  public final TextView wordTitle;

  /**
   * Nineteen positional arguments. divider, separator, separatorTwo and line are all plain Views.
   * title, label, value, caption, note and footer are all TextViews. Reordering any of them
   * compiles and swaps them silently.
   */
  public DictionaryResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView antonymsTab,
      @NonNull View divider, @NonNull ImageView speak, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView definitionsTab, @NonNull View separator,
      @NonNull TextView examplesTab, @NonNull View separatorTwo, @NonNull TextView word,
      @NonNull RecyclerView list, @NonNull ImageView imageThree, @NonNull ImageView back,
      @NonNull ImageView favouriteIcon, @NonNull TextView synonymsTab, @NonNull View line,
      @NonNull TextView textOne, @NonNull TextView wordTitle) {
    // Assignments follow parameter order and skip the four arguments that have no field.
    this.rootView = rootView;
    this.antonymsTab = antonymsTab;
    this.divider = divider;
    this.speak = speak;
    this.definitionsTab = definitionsTab;
    this.separator = separator;
    this.examplesTab = examplesTab;
    this.separatorTwo = separatorTwo;
    this.word = word;
    this.list = list;
    this.back = back;
    this.favouriteIcon = favouriteIcon;
    this.synonymsTab = synonymsTab;
    this.line = line;
    this.wordTitle = wordTitle;
  }

  /**
   * Inflates activity_dictionary_result (the DictionaryResult screen) and binds its views; the
   * parameters the constructor does not keep (imageOne, imageTwo, imageThree, textOne) get null.
   */
  @NonNull
  public static DictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation works as in DictionaryBinding: no parent, not attached, and a cast that throws at
    // once if the layout root stops being a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_dictionary_result, null, false);
    // Ids map to fields by position. title becomes antonymsTab, icon becomes speak, label becomes
    // definitionsTab, value becomes examplesTab and caption becomes word. arrow becomes back,
    // badge becomes favouriteIcon, note becomes synonymsTab and footer becomes wordTitle. An id
    // missing from the layout gives null from findViewById, and that null is stored without a
    // check.
    return new DictionaryResultBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.divider),
        root.findViewById(R.id.icon), null, null, root.findViewById(R.id.label),
        root.findViewById(R.id.separator), root.findViewById(R.id.value),
        root.findViewById(R.id.separatorTwo), root.findViewById(R.id.caption),
        root.findViewById(R.id.list), null, root.findViewById(R.id.arrow), root.findViewById(R.id.badge),
        root.findViewById(R.id.note), root.findViewById(R.id.line), null, root.findViewById(R.id.footer));
  }
}
