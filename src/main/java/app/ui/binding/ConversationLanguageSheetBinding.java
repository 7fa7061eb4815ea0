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
  public final TextView title;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView subtitle;

  // The same views under the names Conversation's listeners use: the sheet itself (container),
  // the source language's tab (imageRight; title is the target's) and the search (caption).
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView imageRight;

  @NonNull
  public final SearchView caption;

  /**
   * root is a second ConstraintLayout kept as a field, separate from the first parameter.
   * CardViews and Guidelines come in same-typed runs, so their order matters.
   */
  public ConversationLanguageSheetBinding(@NonNull ConstraintLayout parent, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull CardView cardView, @NonNull CardView cardViewTwo,
      @NonNull TextView title, @NonNull Guideline guideline, @NonNull Guideline guidelineTwo,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull RecyclerView list,
      @NonNull CardView cardViewThree, @NonNull SearchView search, @NonNull TextView subtitle) {
    this.image = image;
    this.root = root;
    this.title = title;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.list = list;
    this.search = search;
    this.subtitle = subtitle;
    this.container = parent;
    this.imageRight = subtitle;
    this.caption = search;
  }
}
