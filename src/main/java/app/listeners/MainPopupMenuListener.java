/*
 * Handles MainActivity's popup menu by matching each item's title text. Copy puts
 * currentTranslation's outputText on the clipboard. Share sends the text shown in resultTv. Full
 * Screen opens FullScreenActivity with that text in the "text" extra. Each action shows an "Add
 * Text First" toast when there is nothing to act on. A title that is not exactly one of the three
 * strings does nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.MainBinding;

import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity mainActivity;

    public MainPopupMenuListener(
             MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick( MenuItem menuItem) {
        MainActivity mainActivity=this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        CharSequence title = menuItem.getTitle();
        // areEqual also handles a null title, which matches no branch.
        if (Intrinsics.areEqual(title, "Copy")) {
            TranslationEntry translationEntry = mainActivity.currentTranslation;
            // unit stays null only when there is no currentTranslation, and that selects the toast
            // below.
            Unit unit = null;
            if (translationEntry != null) {
                TranslationViewModel viewModel = mainActivity.getViewModel();
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Copy reads outputText from the stored translation, while Share and Full Screen
                // read the text resultTv currently displays.
                viewModel.copyToClipboard(applicationContext, translationEntry.outputText);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Toast.makeText(mainActivity, "Add Text First", Toast.LENGTH_SHORT).show();
            }

        } else if (Intrinsics.areEqual(title, "Share")) {
            MainBinding mainBinding = mainActivity.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            CharSequence text = mainBinding.main.resultTv.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.main.resultTv.text");
            // Example: an empty resultTv has length 0, so the toast shows and nothing is shared.
            if (text.length() > 0) {
                TranslationViewModel viewModel2 = mainActivity.getViewModel();
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewModel2.shareText(mainActivity, mainBinding2.main.resultTv.getText().toString());
            } else {
                Toast.makeText(mainActivity, "Add Text First", Toast.LENGTH_SHORT).show();
            }

        } else if (Intrinsics.areEqual(title, "Full Screen")) {
            MainBinding mainBinding3 = mainActivity.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The text is turned into a String once, so the length check and the extra use the
            // same value.
            String obj = mainBinding3.main.resultTv.getText().toString();
            if (obj.length() > 0) {
                mainActivity.startActivity(new Intent(mainActivity, FullScreenActivity.class).putExtra("text", obj));
            } else {
                Toast.makeText(mainActivity, "Add Text First", Toast.LENGTH_SHORT).show();
            }

        }

        // False tells PopupMenu the click was not consumed, for every item, including those just
        // acted on.
        return false;
    }

}
