/*
 * Handles picks from the translation screen's popup menu by comparing the item title with "Copy",
 * "Share" and "Full Screen". Copy puts the stored translation's output text on the clipboard
 * through the view model. Share hands the output view's text to the view model's share call, and
 * Full Screen opens FullScreenActivity with that text in the "text" extra. When there is nothing
 * to act on, an "Add Text First" toast is shown instead.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.TranslationScreenBinding;
import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.activity.TranslationScreen;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final TranslationScreen screen;

    public TranslationMenuListener(TranslationScreen translationScreen) {
        this.screen = translationScreen;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TranslationScreen translationScreen = this.screen;
        Intrinsics.checkNotNullParameter(translationScreen, "this$0");
        // Titles are compared as exact strings, so these must match the ones TranslationMenuOpener
        // adds; any other title does nothing.
        boolean valueOf = Intrinsics.areEqual(menuItem.getTitle(), "Copy");
        Unit unit = null;
        // nonEmpty starts at 1 and is set to 0 only when the output text is empty; only one branch
        // runs per call, so Share and Full Screen each start from 1.
        int nonEmpty = 1;
        if (valueOf) {
            TranslationEntry translationEntry = translationScreen.translation;
            // Copy reads the stored translation, not the output view, and refuses only when no
            // translation is stored.
            if (translationEntry != null) {
                TranslationViewModel translationViewModel = translationScreen.getViewModel();
                Context applicationContext = translationScreen.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                translationViewModel.copyToClipboard(applicationContext, translationEntry.outputText);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Toast.makeText(translationScreen, "Add Text First", Toast.LENGTH_SHORT).show();
            }
        } else if (Intrinsics.areEqual(menuItem.getTitle(), "Share")) {
            TranslationScreenBinding translationScreenBinding = translationScreen.binding;
            if (translationScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = translationScreenBinding.output.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.output.text");
            // Example: an empty output has length 0, so nonEmpty becomes 0 and the toast shows;
            // "Hola" keeps it at 1 and "Hola" is shared.
            if (!(text.length() > 0)) {
                nonEmpty = 0;
            }
            if (nonEmpty != 0) {
                TranslationViewModel translationViewModel2 = translationScreen.getViewModel();
                TranslationScreenBinding translationScreenBinding2 = translationScreen.binding;
                if (translationScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                translationViewModel2.shareText(translationScreen, translationScreenBinding2.output.getText().toString());
                return false;
            }
            Toast.makeText(translationScreen, "Add Text First", Toast.LENGTH_SHORT).show();
        } else if (Intrinsics.areEqual(menuItem.getTitle(), "Full Screen")) {
            TranslationScreenBinding translationScreenBinding3 = translationScreen.binding;
            if (translationScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text is read once into obj4, so the emptiness check and the extra use the same
            // string.
            String obj4 = translationScreenBinding3.output.getText().toString();
            if (!(obj4.length() > 0)) {
                nonEmpty = 0;
            }
            if (nonEmpty != 0) {
                translationScreen.startActivity(new Intent(translationScreen, FullScreenActivity.class).putExtra("text", obj4));
                return false;
            }
            Toast.makeText(translationScreen, "Add Text First", Toast.LENGTH_SHORT).show();
        }
        // Every path returns false, successful actions included, so no pick is reported as
        // consumed.
        return false;
    }
}
