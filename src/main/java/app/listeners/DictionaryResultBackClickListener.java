/*
 * Sends the DictionaryResult screen's back button through the activity's OnBackPressedDispatcher.
 * Any enabled back callbacks run first, before the default behaviour of finishing the activity.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.DictionaryResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on DictionaryResult. It calls into the activity the same way
 * SecondScreenBackClickListener and DictionaryBackLambda do.
 */
public final class DictionaryResultBackClickListener implements View.OnClickListener {
    public final DictionaryResult dictionaryResult;

    public DictionaryResultBackClickListener(DictionaryResult dictionaryResult) {
        this.dictionaryResult = dictionaryResult;
    }

    @Override
    public final void onClick(View view) {
        // Held as a ComponentActivity because getOnBackPressedDispatcher is all that is needed
        // from it.
        ComponentActivity activity = this.dictionaryResult;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
