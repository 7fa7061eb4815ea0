/*
 * A no-argument Kotlin function object that closes a bottom sheet, copies the saved From/To
 * language names back into the global AppData selection, refreshes the screen and sets the global
 * isAdShown flag.
 */
package app.listeners;

import com.garmedor.translator.activity.MultiLanguageScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.config.AppData;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Dismisses the dialog, reloads the saved From/To languages and updates the screen
public final class ConfirmLanguagesAction extends Lambda implements Function0 {

    public final BottomSheetDialog dialog;
    public final MultiLanguageScreen screen;

    public ConfirmLanguagesAction(BottomSheetDialog dialog, MultiLanguageScreen screen) {
        super(0);
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        MultiLanguageScreen screen = this.screen;
        // The "T_From" and "T_To" preference keys must match the keys the names were saved under,
        // and the lookups go through the screen's view model.
        AppData.selectedFrom = screen.getViewModel().findLanguageByName(
                AppUtils.getPreference(this.screen, "T_From"));
        AppData.selectedTo = this.screen.getViewModel().findLanguageByName(
                AppUtils.getPreference(this.screen, "T_To"));
        // updateLanguages runs only after both globals are assigned, so the screen reads the new
        // pair.
        this.screen.updateLanguages();
        AppData.isAdShown = true;
        // Unit is returned to satisfy Function0's Object result.
        return Unit.INSTANCE;
    }
}
