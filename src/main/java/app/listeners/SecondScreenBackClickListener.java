/*
 * A click listener that makes a view act as a back button on SecondScreen.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.SecondScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SecondScreenBackClickListener implements View.OnClickListener {
    public final SecondScreen secondScreen;

    public SecondScreenBackClickListener(SecondScreen secondScreen) {
        this.secondScreen = secondScreen;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.secondScreen;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dispatcher runs any enabled back callbacks first and falls back to the activity's
        // default back handling only if none of them handles the press.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
