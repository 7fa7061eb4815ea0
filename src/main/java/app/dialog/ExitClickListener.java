/*
 * Handles a click on the rating dialog's exit view. For the "back" type it only runs the dialog's
 * callback and does not dismiss the dialog here. For any other type it dismisses the dialog, then
 * either sends a feedback email or marks the rating done and opens this app's market details page.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garmedor.translator.helper.SimpleRatingBar;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final RatingDialog dialog;
    public final SimpleRatingBar ratingBar;

    public ExitClickListener(RatingDialog dialog, SimpleRatingBar ratingBar) {
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog dialog = this.dialog;
        SimpleRatingBar ratingBar = this.ratingBar;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!Intrinsics.areEqual(dialog.type, "back")) {
            dialog.dismiss();
            // Zero stars also takes the email path here, since 0 <= 3, unlike
            // RatingChangeListener, which needs the rating to be above 0.
            if (ratingBar.getRating() <= 3.0f) {
                dialog.sendFeedbackEmail();
                return;
            }
            // Rating is marked done before the store opens, as on the other two paths.
            AppUtils.savePreference(dialog.getContext(), "string", "rating", "done");
            dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", dialog.getContext().getPackageName()))));
            return;
        }
        dialog.callBack.invoke();
    }
}
