/*
 * Toggles the auto-speak-conversation setting on the Setting screen. The current value lives in a
 * Ref.ObjectRef cell passed in at construction, so any code holding the same cell sees each
 * change. Every click rewrites the cell, saves the new string under the A_S_C preference key, and
 * sets the switch to match.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.SettingsBinding;

import com.garmedor.translator.activity.Setting;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConversationSpeakToggleListener implements View.OnClickListener {
    /**
     * Mutable cell holding "on" or "off". The listener shares the reference rather than a copy,
     * which is what lets a click update the value seen by whoever created it.
     */
    public final Ref.ObjectRef aSC;

    public final Setting setting;

    public ConversationSpeakToggleListener(
             Ref.ObjectRef aSC,
             Setting setting) {
        this.aSC = aSC;
        this.setting = setting;
    }


    @Override
    public final void onClick( View view) {
        Ref.ObjectRef aSC = this.aSC;
        Setting setting = this.setting;
        Intrinsics.checkNotNullParameter(aSC, "$aSC");
        Intrinsics.checkNotNullParameter(setting, "this$0");
        // Any value other than "on", null included, counts as off and flips to on.
        if (Intrinsics.areEqual(aSC.element, "on")) {
            aSC.element = "off";
            // The in-memory value, the stored A_S_C string and the switch change together so they
            // stay in step.
            AppUtils.savePreference(setting, "string", "A_S_C", "off");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsBinding.autoSpeakConversationSwitch.setChecked(false);
            // The return keeps the "on" branch below from running.
            return;
        }

        // Example: a cell still holding null takes this path, so the first click turns the setting
        // on, saves it and checks the switch.
        aSC.element = "on";
        AppUtils.savePreference(setting, "string", "A_S_C", "on");
        SettingsBinding settingsBinding2 = setting.binding;
        if (settingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBinding2.autoSpeakConversationSwitch.setChecked(true);
    }

}
