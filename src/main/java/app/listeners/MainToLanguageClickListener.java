/*
 * When clicked, asks MainActivity to show its language sheet with the flag false, the counterpart
 * of the true passed by MainFromLanguageClickListener; the clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retry click that only calls toggleLanguageSheet(false) and starts no translation itself.
 */
public final class MainToLanguageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToLanguageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.showLanguageSheet(false);
    }
}
