/*
 * Reacts to rating bar changes in a RatingDialog, but only while its ratingPending flag is set.
 * For types other than "back" it only toggles which of two text views is visible and relabels the
 * feedback view to match the star count. For "back" it acts on the first change: it clears
 * ratingPending and dismisses the dialog, then emails feedback or marks the rating done and opens
 * the market page.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.garmedor.translator.helper.SimpleRatingBar;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {
    public final RatingDialog owner;
    /**
     * The dialog's exit view, as passed by RatingDialog.onCreate.
     */
    public final TextView feedbackText;
    /**
     * The dialog's cancel view, as passed by RatingDialog.onCreate.
     */
    public final TextView rateUsText;

    public RatingChangeListener(RatingDialog owner, TextView feedbackText, TextView rateUsText) {
        this.owner = owner;
        this.feedbackText = feedbackText;
        this.rateUsText = rateUsText;
    }

    @Override
    public final void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog owner = this.owner;
        TextView feedbackText = this.feedbackText;
        TextView rateUsText = this.rateUsText;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // After a "back" dialog clears this flag, every later change is ignored.
        if (owner.ratingPending) {
            if (!Intrinsics.areEqual(owner.type, "back")) {
                // Zero stars hides the feedback view and shows the cancel view again.
                if (rating == 0.0f) {
                    feedbackText.setVisibility(View.GONE);
                    rateUsText.setVisibility(View.VISIBLE);
                    return;
                } else if (rating <= 3.0f) {
                    feedbackText.setVisibility(View.VISIBLE);
                    rateUsText.setVisibility(View.GONE);
                    feedbackText.setText("Give Feedback  ");
                } else {
                    feedbackText.setVisibility(View.VISIBLE);
                    feedbackText.setText("Rate Us");
                    rateUsText.setVisibility(View.GONE);
                }
            } else {
                // The flag is cleared before dismiss, so a further change cannot run this branch a
                // second time.
                owner.ratingPending = false;
                owner.dismiss();
                // Only ratings in (0, 3] send email; 0, for example, fails rating > 0 and goes to
                // the market page.
                if (rating <= 3.0f && rating > 0.0f) {
                    owner.sendFeedbackEmail();
                    return;
                }
                Context context = owner.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                AppUtils.savePreference(context, "string", "rating", "done");
                owner.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", owner.getContext().getPackageName()))));
            }
        }
    }
}
