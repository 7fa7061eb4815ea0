package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.FullScreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles back button click in FullScreenActivity.
 * Delegates the back press to the OnBackPressedDispatcher.
 */
public final class FullScreenBackClickListener implements View.OnClickListener {
    public final FullScreenActivity fullScreenActivity;
    public FullScreenBackClickListener(FullScreenActivity fullScreenActivity){
        this.fullScreenActivity = fullScreenActivity;
    }

    /**
     * Called when back button is clicked.
     * Invokes onBackPressed on the activity's dispatcher.
     *
     * @param v the View that was clicked
     */
    @Override
    public final void onClick(View v) {
        FullScreenActivity activity = this.fullScreenActivity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dispatcher lets any enabled OnBackPressedCallback handle the press first; with none
        // enabled, the activity's default back behaviour runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
