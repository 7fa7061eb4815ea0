/*
 * Click handler for the full-screen activity that reads the text currently in its binding's label
 * and hands it to AppUtils.copyToClipboard.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.FullScreenActivity;

import app.ui.binding.FullScreenBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

// FullScreen — passes the shown text to the shared text helper
public final class CopyTextClick implements View.OnClickListener {

    public final FullScreenActivity activity;

    public CopyTextClick(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FullScreenActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        FullScreenBinding b = activity.binding;
        // Throws if the activity's binding has not been assigned yet.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is read at click time, so the text shown at that moment is copied; an empty
        // label passes an empty string.
        AppUtils.copyToClipboard(activity, b.label.getText().toString());
    }
}
