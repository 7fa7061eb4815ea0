/*
 * Kotlin one-argument callback that receives the result of a favourite toggle as a Boolean and
 * writes it into the held TranslationEntry's isFavourite. It then reports the result through the
 * static MultiLanguageScreen.showMessage: "Add Favourite" for true and "Remove Favourite" for
 * false.
 */
package app.listeners;

import app.lang.model.TranslationEntry;
import com.garmedor.translator.activity.MultiLanguageScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the favourite state reported by the caller and shows a message that matches it.
 */
public final class MultiLanguageFavouriteCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MultiLanguageScreen multiLanguageScreen;
    /**
     * The same entry object the caller toggled, so the change to isFavourite here is visible to
     * every other holder of that object.
     */
    public final TranslationEntry savedTranslation;

    public MultiLanguageFavouriteCallback(TranslationEntry translationEntry, MultiLanguageScreen multiLanguageScreen) {
        super(1);
        this.savedTranslation = translationEntry;
        this.multiLanguageScreen = multiLanguageScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        // A null Boolean throws on unboxing, before anything changes.
        boolean booleanValue = bool.booleanValue();
        // Stored before the message is shown, so the entry already matches the text the user sees.
        this.savedTranslation.isFavourite = booleanValue;
        if (booleanValue) {
            MultiLanguageScreen.showMessage(this.multiLanguageScreen, "Add Favourite");
        } else {
            MultiLanguageScreen.showMessage(this.multiLanguageScreen, "Remove Favourite");
        }
        return Unit.INSTANCE;
    }
}
