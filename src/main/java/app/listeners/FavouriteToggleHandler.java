/*
 * One-argument Kotlin function that applies a favourite on or off result. It sets the entry's
 * isFavourite flag, swaps MainActivity's favourite button between the filled and unfilled icons,
 * and shows a matching message.
 */
package app.listeners;

import app.lang.model.TranslationEntry;
import app.ui.binding.MainBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouriteToggleHandler extends Lambda implements Function1 {
    public final TranslationEntry favourite;

    public final MainActivity activity;

    public FavouriteToggleHandler(TranslationEntry favourite, MainActivity activity) {
        super(1);
        this.favourite = favourite;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Boolean: null fails on unboxing, and any other type fails the cast.
        boolean favOn = ((Boolean) value).booleanValue();

        // The flag is set before the binding is checked, so a null binding throws after the entry
        // has already changed.
        favourite.isFavourite = favOn;
        if (favOn) {
            MainBinding mainBinding = this.activity.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding.content.favouriteButton.setImageResource(R.drawable.ic_favourite_fill);
            MainActivity.showMessage(this.activity, "Add Favourite");
        } else {
            MainBinding mainBinding = this.activity.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding.content.favouriteButton.setImageResource(R.drawable.ic_favourite_un_fill);
            MainActivity.showMessage(this.activity, "Remove Favourite");
        }
        return Unit.INSTANCE;
    }
}
