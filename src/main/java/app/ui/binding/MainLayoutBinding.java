/*
 * Holds typed references to the views of one screen layout, including a nested
 * AnimatedOverlayBinding, so callers read them as fields instead of looking them up by id. Every
 * field is final and is assigned once in the constructor. No lookups or null checks happen here,
 * so each field holds exactly what the caller passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainLayoutBinding {
    public final FrameLayout frameContainer;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView appIcon;

    public final ImageView arrowIcon;

    public final TextView hintText;

    public final TextView summaryText;

    /**
     * The nested layout is exposed as a binding object rather than as separate view fields.
     */
    public final AnimatedOverlayBinding contentBinding;

    public final EditText searchInput;

    public final TextView emptyText;

    public final ImageView closeIcon;

    public final ImageView micIcon;

    public final TextView rateText;

    public final TextView doneText;

    public final FrameLayout loadingFrame;

    public final TextView errorText;

    public final CardView cardView;

    public final ImageView flagImage;

    public final ProgressBar progressBar;

    public final ConstraintLayout topLayout;

    public final TextView headerText;

    public final ConstraintLayout bottomLayout;

    public final RecyclerView recyclerList;

    public final NestedScrollView scrollArea;

    /**
     * Shimmer container from the Facebook shimmer library, held like the plain views.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public final ImageView iconView;

    public final TextView labelText;

    public final Button actionButton;

    /**
     * Arguments are positional and many share a type (TextView, ImageView, ConstraintLayout), so
     * swapping two of the same type still compiles but wires the wrong view to a field; callers
     * must keep this declared order.
     */
    public MainLayoutBinding(ConstraintLayout rootView, ConstraintLayout headerLayout,
            FrameLayout frameContainer, View divider, TextView titleText,
            TextView subtitleText, ImageView appIcon, ImageView arrowIcon,
            ConstraintLayout bodyLayout, TextView hintText, TextView summaryText,
            ImageView extraImage, AnimatedOverlayBinding contentBinding,
            ConstraintLayout footerLayout, EditText searchInput, TextView emptyText,
            ConstraintLayout sideLayout, LinearLayout extraLayout, ImageView closeIcon,
            ImageView micIcon, ConstraintLayout panelLayout, TextView rateText,
            TextView doneText, ConstraintLayout buttonLayout, FrameLayout loadingFrame,
            TextView errorText, CardView cardView, ImageView flagImage,
            ProgressBar progressBar, ConstraintLayout topLayout, TextView headerText,
            ConstraintLayout bottomLayout, RecyclerView recyclerList,
            NestedScrollView scrollArea, ShimmerFrameLayout shimmerLayout,
            ImageView iconView, TextView extraLabel, TextView extraTitle,
            TextView labelText, Button actionButton) {
        this.frameContainer = frameContainer;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appIcon = appIcon;
        this.arrowIcon = arrowIcon;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.contentBinding = contentBinding;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.closeIcon = closeIcon;
        this.micIcon = micIcon;
        this.rateText = rateText;
        this.doneText = doneText;
        this.loadingFrame = loadingFrame;
        this.errorText = errorText;
        this.cardView = cardView;
        this.flagImage = flagImage;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.headerText = headerText;
        this.bottomLayout = bottomLayout;
        this.recyclerList = recyclerList;
        this.scrollArea = scrollArea;
        this.shimmerLayout = shimmerLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
