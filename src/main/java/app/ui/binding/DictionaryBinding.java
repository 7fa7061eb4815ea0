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
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  /**
   * Twenty positional arguments. Three ConstraintLayouts and several TextViews and ImageViews sit
   * side by side, so argument order alone ties each view to its field.
   */
  public DictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull FrameLayout container,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView title,
      @NonNull ConstraintLayout layoutTwo, @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull EditText searchField, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull TextView hint, @NonNull ImageView icon, @NonNull ConstraintLayout layoutThree,
      @NonNull ProgressBar progress, @NonNull TextView emptyText, @NonNull RecyclerView list,
      @NonNull CardView cardView, @NonNull TextView textView) {
    // @NonNull is only an annotation and nothing checks it at runtime. A null passed in is stored
    // and fails later when the field is used.
    this.rootView = rootView;
    this.container = container;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.searchField = searchField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.hint = hint;
    this.icon = icon;
    this.progress = progress;
    this.emptyText = emptyText;
    this.list = list;
  }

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
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_dictionary, null, false);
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
