package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.garmedor.translator.activity.MainActivity;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * When the dialog is dismissed, restarts MainActivity in a fresh task if the language has changed.
 */
public final class MainLanguageRestart implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final String language;

    public MainLanguageRestart(MainActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Activity activity = this.activity;
        String language = this.language;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(language, "$cLang");
        // Compares the stored "app_language" with the language captured at construction. If they
        // are equal, nothing happens. The new MainActivity starts before finish() runs on the current
        // one.
        if (!Intrinsics.areEqual(AppUtils.getPreference(activity, "app_language"), language)) {
            // NEW_TASK | CLEAR_TASK | NO_ANIMATION
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
            activity.finish();
        }
    }
}
