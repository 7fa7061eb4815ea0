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
  public final FrameLayout frame;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /** frame under the name NativeAdPopulateRunnable uses: the native ad goes in it. */
  @NonNull
  public final FrameLayout nativeView;

  /**
   * Three ConstraintLayouts arrive before frame and only the first becomes rootView. Passing them
   * in another order changes what rootView points at.
   */
  public HistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull SearchToolbarBinding header,
      @NonNull ConstraintLayout wrapper, @NonNull FrameLayout frame, @NonNull TextView title,
      @NonNull RecyclerView list, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.header = header;
    this.frame = frame;
    this.title = title;
    this.list = list;
    this.shimmer = shimmer;
    this.nativeView = frame;
  }
}
