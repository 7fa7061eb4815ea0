/*
 * Non-cancellable dialog that uses DialogStyle and shows the loading_dialog layout with no title
 * bar.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.daaz.studio.all.language.translator.R;

/**
 * A small dialog with a spinner, shown while an interstitial ad is about to appear; the screen
 * that shows it dismisses it.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        // Back presses and outside touches cannot close it, so only a dismiss call from code ends
        // it.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
    }
}
