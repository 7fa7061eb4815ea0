/*
 * Collects a chat panel's views into final fields: two frames, a delete icon, a card, a Lottie
 * animation view, a title and subtitle, a RecyclerView, one more image and the NestedScrollView
 * around them. The constructor copies references only, so whatever the caller passes is exactly
 * what the fields hold, including a null despite the annotations.
 */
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
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final LottieAnimationView emptyState;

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

  /**
   * cardView and card are both CardViews passed back to back, and only the second becomes the card
   * field. bannerContainer and frameTwo are likewise consecutive and the same type.
   */
  public ConversationChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout frameTwo, @NonNull ImageView deleteAllButton, @NonNull CardView cardView,
      @NonNull CardView card, @NonNull LottieAnimationView emptyState,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull RecyclerView list,
      @NonNull ImageView image2, @NonNull NestedScrollView scroll,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    // rootView, cardView and shimmerFrame are taken but get no field, so this binding exposes
    // neither a root nor the shimmer, and callers that need them must keep their own references.
    this.bannerContainer = bannerContainer;
    this.frameTwo = frameTwo;
    this.deleteAllButton = deleteAllButton;
    this.card = card;
    this.emptyState = emptyState;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.image2 = image2;
    this.scroll = scroll;
  }
}
