/*
 * A no-argument Kotlin function object that, when invoked, sends a back press through the
 * dictionary screen's OnBackPressedDispatcher and returns Unit.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import com.garmedor.translator.activity.Dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DictionaryBackLambda extends Lambda implements Function0 {
    public final Dictionary dictionary;

    public DictionaryBackLambda(Dictionary dictionary) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.dictionary = dictionary;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.dictionary;
        // Going through the dispatcher lets any enabled back callbacks run first; the activity's
        // default back handling happens only if none of them handles it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
