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
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton buttonTwo;

  /**
   * buttonOne and buttonTwo share a type, so swapping them compiles. searchView is the
   * androidx.appcompat SearchView, not the platform class used in ConversationLanguageSheetBinding.
   */
  public SelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull AppCompatButton buttonOne,
      @NonNull SearchToolbarBinding header, @NonNull RecyclerView list,
      @NonNull SearchView searchView, @NonNull AppCompatButton buttonTwo) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.buttonOne = buttonOne;
    this.header = header;
    this.list = list;
    this.buttonTwo = buttonTwo;
  }
}
