/*
 * Click listener that dismisses the LanguageDialog it holds; LanguageDialog attaches it to its
 * cancel view, and a null dialog throws before dismiss runs.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public DismissClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
