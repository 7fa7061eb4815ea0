/*
 * Runs as a one-argument Kotlin function when a translation's favourite state changes on the
 * translation screen. It stores the new state on the given entry, then sets the favourite icon and
 * shows a toast that names the change.
 */
package app.listeners;

import app.lang.model.TranslationEntry;
import app.ui.binding.TranslationScreenBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.TranslationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouriteToggleCallback extends Lambda implements Function1 {
    public final TranslationEntry translation;
    public final TranslationScreen screen;

    @Override
    public Object invoke(Object value) {
        // The argument arrives boxed, and the cast unboxes it; anything other than a non-null
        // Boolean throws before any state changes.
        boolean favourite = (boolean) value;
        // The entry is updated before the binding check, so it keeps the new value even if the
        // icon update then throws.
        translation.isFavourite = favourite;
        if (favourite) {
            TranslationScreenBinding translationScreenBinding = screen.binding;
            if (translationScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            translationScreenBinding.favourite.setImageResource(R.drawable.ic_favourite_fill);
            TranslationScreen.showToast(screen, "Add Favourite");
        } else {
            TranslationScreenBinding translationScreenBinding2 = screen.binding;
            if (translationScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            translationScreenBinding2.favourite.setImageResource(R.drawable.ic_favourite_un_fill);
            TranslationScreen.showToast(screen, "Remove Favourite");
        }

        // Function1 must return an object, and Unit is Kotlin's no-value result.
        return Unit.INSTANCE;
    }

    public FavouriteToggleCallback(TranslationEntry translation, TranslationScreen screen) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.translation = translation;
        this.screen = screen;
    }
}
