/*
 * Bundles a list screen's root, a frame, a card, the nested FavouriteToolbarBinding, an
 * empty-state text and the RecyclerView. The constructor only copies references. parent and
 * shimmerFrame are taken without being stored, so the shimmer is not reachable through this
 * binding.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * List screen with a loading shimmer. toolbar is the binding of an included animated list item, not a
 * view.
 */
public final class FavouriteScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CardView card;

  @NonNull
  public final FavouriteToolbarBinding toolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  /**
   * card and toolbar follow the second ConstraintLayout. Keep this order in step with every call
   * site.
   */
  public FavouriteScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout parent, @NonNull CardView card,
      @NonNull FavouriteToolbarBinding toolbar, @NonNull TextView emptyText,
      @NonNull RecyclerView list, @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.frame = frame;
    this.card = card;
    // toolbar is a binding object, so its views are reached as toolbar.crown, toolbar.back and
    // toolbar.title.
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.list = list;
  }
}
