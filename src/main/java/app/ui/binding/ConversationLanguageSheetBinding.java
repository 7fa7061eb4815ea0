/*
 * Holds a sheet's views in final fields: from-language and to-language labels, two LinearLayout
 * rows, a RecyclerView, a platform SearchView, an image, an inner root layout and the outer
 * container. The constructor copies references and keeps eight of its fourteen arguments. The
 * three CardViews and the two Guidelines are not stored.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Content of ConversationBinding. search is the platform android.widget.SearchView, a different
 * class from the appcompat SearchView in SelectLanguageBinding, and the two are not interchangeable.
 */
public final class ConversationLanguageSheetBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView fromLanguage;

  /** The sheet itself. */
  @NonNull
  public final ConstraintLayout container;

  /**
   * root is a second ConstraintLayout kept as a field, separate from the first parameter.
   * CardViews and Guidelines come in same-typed runs, so their order matters.
   */
  public ConversationLanguageSheetBinding(@NonNull ConstraintLayout parent, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull CardView cardView, @NonNull CardView cardViewTwo,
      @NonNull TextView toLanguage, @NonNull Guideline guideline, @NonNull Guideline guidelineTwo,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull RecyclerView list,
      @NonNull CardView cardViewThree, @NonNull SearchView search, @NonNull TextView fromLanguage) {
    this.image = image;
    this.root = root;
    this.toLanguage = toLanguage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.list = list;
    this.search = search;
    this.fromLanguage = fromLanguage;
    // The order of these assignments has no effect, since each one sets a different final field.
    // What matters is that parent, not root, feeds container, so swapping the two ConstraintLayout
    // arguments also swaps which layout container and root refer to.
    this.container = parent;
  }
}
