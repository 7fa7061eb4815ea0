package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Screen with a frame container, an included search list as content and an included scroll card as
 * sheet.
 */
public final class ConversationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConversationLanguageSheetBinding content;

  @NonNull
  public final ConversationChatBinding sheet;

  /**
   * content and sheet are nested bindings, so their views are reached as content.list, sheet.title
   * and so on.
   */
  public ConversationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ConversationLanguageSheetBinding content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConversationChatBinding sheet) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.sheet = sheet;
  }
}
