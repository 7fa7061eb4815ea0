/*
 * Each click flips the string in the shared Ref.ObjectRef between "on" and "off". It stores the
 * same string through AppUtils.savePreference with the "string" type tag under "S_T_H", then sets
 * Setting.binding.historySwitch to match. These updates happen in that order, so if binding is
 * unset, the reference and the stored preference have already changed when the exception is
 * thrown.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.SettingsBinding;
import com.garmedor.translator.activity.Setting;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Flips an on/off setting held in a shared reference, passes the new value to savePreference under "S_T_H" and
 * mirrors it on switchFour.
 */
public final class HistorySettingToggleListener implements View.OnClickListener {
    /**
     * Holds the current value as a String. Any value other than "on", including null, acts as off,
     * so the next click turns the setting on.
     */
    public final Ref.ObjectRef stateRef;
    public final Setting setting;

    public HistorySettingToggleListener(Ref.ObjectRef stateRef, Setting setting) {
        this.stateRef = stateRef;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef stateRef = this.stateRef;
        Setting setting = this.setting;
        Intrinsics.checkNotNullParameter(stateRef, "$sTH");
        Intrinsics.checkNotNullParameter(setting, "this$0");
        // Only the exact string "on" turns the setting off; null or any other value turns it on.
        if (Intrinsics.areEqual(stateRef.element, "on")) {
            // The shared reference is written first, so every other holder of it sees the new
            // state at once.
            stateRef.element = "off";
            AppUtils.savePreference(setting, "string", "S_T_H", "off");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding != null) {
                settingsBinding.historySwitch.setChecked(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            stateRef.element = "on";
            AppUtils.savePreference(setting, "string", "S_T_H", "on");
            SettingsBinding settingsBinding2 = setting.binding;
            if (settingsBinding2 != null) {
                settingsBinding2.historySwitch.setChecked(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
