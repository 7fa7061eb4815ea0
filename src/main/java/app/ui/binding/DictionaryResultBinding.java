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
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView value;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView note;

  @NonNull
  public final View line;

  @NonNull
  public final TextView footer;

  /**
   * Nineteen positional arguments. divider, separator, separatorTwo and line are all plain Views.
   * title, label, value, caption, note and footer are all TextViews. Reordering any of them
   * compiles and swaps them silently.
   */
  public DictionaryResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View divider, @NonNull ImageView icon, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView label, @NonNull View separator,
      @NonNull TextView value, @NonNull View separatorTwo, @NonNull TextView caption,
      @NonNull RecyclerView list, @NonNull ImageView imageThree, @NonNull ImageView arrow,
      @NonNull ImageView favouriteIcon, @NonNull TextView note, @NonNull View line,
      @NonNull TextView textOne, @NonNull TextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.separator = separator;
    this.value = value;
    this.separatorTwo = separatorTwo;
    this.caption = caption;
    this.list = list;
    this.arrow = arrow;
    this.favouriteIcon = favouriteIcon;
    this.note = note;
    this.line = line;
    this.footer = footer;
  }

  /**
   * Inflates activity_dictionary_result (the DictionaryResult screen) and binds its views; the
   * parameters the constructor does not keep (imageOne, imageTwo, imageThree, textOne) get null.
   */
  @NonNull
  public static DictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_dictionary_result, null, false);
    return new DictionaryResultBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.divider),
        root.findViewById(R.id.icon), null, null, root.findViewById(R.id.label),
        root.findViewById(R.id.separator), root.findViewById(R.id.value),
        root.findViewById(R.id.separatorTwo), root.findViewById(R.id.caption),
        root.findViewById(R.id.list), null, root.findViewById(R.id.arrow), root.findViewById(R.id.badge),
        root.findViewById(R.id.note), root.findViewById(R.id.line), null, root.findViewById(R.id.footer));
  }
}
