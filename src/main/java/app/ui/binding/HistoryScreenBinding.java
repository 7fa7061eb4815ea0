/*
 * Bundles a screen's root, the nested search toolbar binding, a frame named nativeView, a title,
 * the RecyclerView and a shimmer placeholder. The constructor copies six of its eight arguments
 * into final fields. parent and wrapper are not kept.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Screen with the search toolbar as a nested header, a shimmer placeholder and a RecyclerView.
 */
public final class HistoryScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Three ConstraintLayouts arrive before nativeView and only the first becomes rootView. Passing them
   * in another order changes what rootView points at.
   */
  public HistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull SearchToolbarBinding header,
      @NonNull ConstraintLayout wrapper, @NonNull FrameLayout nativeView, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.header = header;
    this.nativeView = nativeView;
    this.title = title;
    this.list = list;
    // Unlike FavouriteScreenBinding and ConversationChatBinding, this binding keeps its
    // ShimmerFrameLayout, so callers can start or stop the shimmer through it.
    this.shimmer = shimmer;
  }
}
