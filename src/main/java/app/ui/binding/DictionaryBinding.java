/*
 * Inflates the dictionary layout and exposes its views as final fields. inflate reads the layout,
 * finds each view by id from the root and passes the results by position to the constructor, which
 * keeps fifteen of its twenty arguments. findViewById returns null for an id the layout lacks, and
 * the constructor checks nothing, so a missing view shows up only when a caller first uses that
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

/**
 * List screen with a search field, a progress bar, an empty-state text and the RecyclerView
 * itself.
 */
public final class DictionaryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView clearRecent;

  @NonNull
  public final TextView favouritesTab;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView language;

  @NonNull
  public final ImageView voiceSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView recentTab;

  @NonNull
  public final RecyclerView list;

  /**
   * Twenty positional arguments. Three ConstraintLayouts and several TextViews and ImageViews sit
   * side by side, so argument order alone ties each view to its field.
   */
  public DictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull FrameLayout container,
      @NonNull ImageView back, @NonNull ImageView clearText, @NonNull TextView clearRecent,
      @NonNull ConstraintLayout layoutTwo, @NonNull TextView favouritesTab, @NonNull TextView emptyText,
      @NonNull EditText searchField, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull TextView language, @NonNull ImageView voiceSearch, @NonNull ConstraintLayout layoutThree,
      @NonNull ProgressBar progress, @NonNull TextView recentTab, @NonNull RecyclerView list,
      @NonNull CardView cardView, @NonNull TextView textView) {
    // @NonNull is only an annotation and nothing checks it at runtime. A null passed in is stored
    // and fails later when the field is used.
    this.rootView = rootView;
    this.container = container;
    this.back = back;
    this.clearText = clearText;
    this.clearRecent = clearRecent;
    this.favouritesTab = favouritesTab;
    this.emptyText = emptyText;
    this.searchField = searchField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.language = language;
    this.voiceSearch = voiceSearch;
    this.progress = progress;
    this.recentTab = recentTab;
    this.list = list;
  }

  /**
   * Returns the layout root that inflate produced. Every other field is a view found beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_dictionary (the Dictionary screen) and binds its views; the parameters the
   * constructor does not keep (three layouts, a card and a text) get null.
   */
  @NonNull
  public static DictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root view, not
    // attached to anything. The cast throws ClassCastException if that root is not a
    // ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_dictionary, null, false);
    // Argument position, not id name, decides each field. imageLeft becomes back and imageRight
    // becomes clearText. title becomes clearRecent, subtitle becomes favouritesTab, caption
    // becomes emptyText and hint becomes language. icon becomes voiceSearch, and the view with id
    // emptyText becomes recentTab. The five nulls land on layoutOne, layoutTwo, layoutThree,
    // cardView and textView.
    return new DictionaryBinding(root, null, root.findViewById(R.id.container),
        root.findViewById(R.id.imageLeft), root.findViewById(R.id.imageRight),
        root.findViewById(R.id.title), null, root.findViewById(R.id.subtitle),
        root.findViewById(R.id.caption), root.findViewById(R.id.searchField),
        root.findViewById(R.id.dividerTop), root.findViewById(R.id.dividerBottom),
        root.findViewById(R.id.hint), root.findViewById(R.id.icon), null,
        root.findViewById(R.id.progress), root.findViewById(R.id.emptyText),
        root.findViewById(R.id.list), null, null);
  }
}
