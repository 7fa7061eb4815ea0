/*
 * Bundles a list screen's root, the nested search toolbar binding, a title and the RecyclerView.
 * The constructor stores all four arguments as given, with no lookups or checks.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen topped by the search toolbar. header is that toolbar's binding, so its views are
 * header.search, header.cross and so on.
 */
public final class ConversationHistoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchToolbarBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  public ConversationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchToolbarBinding header, @NonNull TextView title, @NonNull RecyclerView list) {
    this.rootView = rootView;
    // header is a whole binding object rather than a view, so it must be built before this one.
    this.header = header;
    this.title = title;
    this.list = list;
  }
}
