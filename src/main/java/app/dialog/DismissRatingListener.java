/*
 * Click listener that dismisses the RatingDialog it holds; RatingDialog attaches it to its cancel
 * view, which reads "Later" for any type but "back".
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRatingListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public DismissRatingListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
