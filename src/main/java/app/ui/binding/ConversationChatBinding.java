package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The sheet of ConversationBinding: two frames, a card with an animation, two texts and a
 * RecyclerView, with a NestedScrollView.
 */
public final class ConversationChatBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final NestedScrollView scroll;

  // The same views under the names Conversation's listeners use: the chat list, its scroll view,
  // the banner's place, the empty state, the list's header and the delete-all button.
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView itemContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LottieAnimationView emptyState;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView deleteAllButton;

  /**
   * cardView and card are both CardViews passed back to back, and only the second becomes the card
   * field. frameOne and frameTwo are likewise consecutive and the same type.
   */
  public ConversationChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull ImageView image, @NonNull CardView cardView,
      @NonNull CardView card, @NonNull LottieAnimationView animation,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull RecyclerView list,
      @NonNull ImageView image2, @NonNull NestedScrollView scroll,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.image = image;
    this.card = card;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.image2 = image2;
    this.scroll = scroll;
    this.recyclerView = list;
    this.itemContainer = list;
    this.scrollView = scroll;
    this.bannerContainer = frameOne;
    this.emptyState = animation;
    this.header = title;
    this.deleteAllButton = image;
  }
}
