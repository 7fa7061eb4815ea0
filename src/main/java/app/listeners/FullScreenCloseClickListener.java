/*
 * Closes the full-screen view by sending a back press through the activity's
 * OnBackPressedDispatcher. Any enabled back callbacks run first, and the activity's default back
 * handling runs only if none of them handles the press.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.FullScreenActivity;

public final class FullScreenCloseClickListener implements View.OnClickListener {
    public final FullScreenActivity activity;

    public FullScreenCloseClickListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity fullScreenActivity = this.activity;
        // Same dispatcher.onBackPressed() call that BackClickListener and HistoryBackAction make.
        fullScreenActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
