/*
 * Groups a screen's root, a frame container and two nested binding objects, so views deeper in the
 * layout are reached through languageSheet and chat rather than directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Screen with a frame container, an included search list as languageSheet and an included scroll card as
 * chat.
 */
public final class ConversationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConversationLanguageSheetBinding languageSheet;

  @NonNull
  public final ConversationChatBinding chat;

  /**
   * languageSheet and chat are nested bindings, so their views are reached as languageSheet.list, chat.title
   * and so on.
   */
  public ConversationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ConversationLanguageSheetBinding languageSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConversationChatBinding chat) {
    // coordinatorLayout is accepted but not stored. The four fields are final and set once here,
    // so a binding stays tied to the views it was built with, and a re-inflated layout needs a new
    // binding.
    this.rootView = rootView;
    this.container = container;
    this.languageSheet = languageSheet;
    this.chat = chat;
  }
}
