/*
 * Shows the translation screen's three-item popup menu on click and hands each pick to a
 * TranslationMenuListener for the same screen. The titles added here are the exact strings that
 * listener compares against, so renaming one without the other leaves that item doing nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.ui.binding.TranslationScreenBinding;
import com.garmedor.translator.activity.TranslationScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new popup on every click, anchored to menuBtn.
 */
public final class TranslationMenuOpener implements View.OnClickListener {
    public final TranslationScreen translationScreen;

    public TranslationMenuOpener(TranslationScreen translationScreen) {
        this.translationScreen = translationScreen;
    }

    @Override
    public final void onClick(View view) {
        TranslationScreen translationScreen = this.translationScreen;
        Intrinsics.checkNotNullParameter(translationScreen, "this$0");
        TranslationScreenBinding translationScreenBinding = translationScreen.binding;
        if (translationScreenBinding != null) {
            ImageView imageView = translationScreenBinding.menuBtn;
            PopupMenu popupMenu = new PopupMenu(translationScreen, imageView);
            // Items appear in the order they are added: Copy, Share, Full Screen.
            popupMenu.getMenu().add("Copy");
            popupMenu.getMenu().add("Share");
            popupMenu.getMenu().add("Full Screen");
            popupMenu.setOnMenuItemClickListener(new TranslationMenuListener(translationScreen));
            popupMenu.show();
            return;
        }
        // Reached only when binding is unset; no popup is shown, and
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
