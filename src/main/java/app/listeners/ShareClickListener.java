/*
 * Shares the full-screen result label as plain text through the system chooser. It disables the
 * share button first and schedules FullScreenEnableRunnable on the main thread two seconds later.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.garmedor.translator.activity.FullScreenActivity;

import app.ui.binding.FullScreenBinding;

public final class ShareClickListener implements View.OnClickListener {
    public final FullScreenActivity activity;

    public ShareClickListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        FullScreenActivity fullScreenActivity = this.activity;
        FullScreenBinding fullScreenBinding = fullScreenActivity.binding;
        // A disabled button ignores further taps, so repeated taps do not stack choosers.
        fullScreenBinding.share.setEnabled(false);
        FullScreenBinding fullScreenBinding2 = fullScreenActivity.binding;
        // The label text is read at tap time, and an empty label is shared as an empty string.
        String text = fullScreenBinding2.label.getText().toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Use this amazing translator");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenActivity.startActivity(Intent.createChooser(intent, "Share Result"));
        // FullScreenEnableRunnable runs 2000 ms later on the main looper.
        new Handler(fullScreenActivity.getMainLooper()).postDelayed(new FullScreenEnableRunnable(fullScreenActivity), 2000L);
    }
}
