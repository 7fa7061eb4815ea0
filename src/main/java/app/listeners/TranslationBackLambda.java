/*
 * A no-argument function object that, when invoked, sets the shared AppData.isRemoteLoaded flag,
 * sends a back press through TranslationScreen's dispatcher, and returns Unit.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import app.config.AppData;

import com.garmedor.translator.activity.TranslationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslationBackLambda extends Lambda implements Function0 {
    public final TranslationScreen translationScreen;

    public TranslationBackLambda(TranslationScreen translationScreen) {
        super(0);
        this.translationScreen = translationScreen;
    }

    @Override
    public Object invoke() {
        // The flag is set before the back press, so any code that press runs already sees it as
        // true.
        AppData.isRemoteLoaded = true;
        ComponentActivity activity = this.translationScreen;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
