/*
 * Holds a panel's root, a done icon, a divider, from and to tab buttons, the nested search toolbar
 * binding and the RecyclerView. The constructor stores seven of its eight arguments. searchView is
 * received but gets no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Panel with the search toolbar as a nested header, a RecyclerView and two AppCompatButtons.
 */
public final class SelectLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton fromTab;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton toTab;

  /**
   * fromTab and toTab share a type, so swapping them compiles. searchView is the
   * androidx.appcompat SearchView, not the platform class used in ConversationLanguageSheetBinding.
   */
  public SelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView done,
      @NonNull View divider, @NonNull AppCompatButton fromTab,
      @NonNull SearchToolbarBinding header, @NonNull RecyclerView list,
      @NonNull SearchView searchView, @NonNull AppCompatButton toTab) {
    this.rootView = rootView;
    this.done = done;
    this.divider = divider;
    this.fromTab = fromTab;
    // header is a nested binding that must be built before this one. This class looks nothing up
    // itself, so the search toolbar's views come only from that object.
    this.header = header;
    this.list = list;
    this.toTab = toTab;
  }
}
