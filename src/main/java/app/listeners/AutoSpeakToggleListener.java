/*
 * Click handler for the Settings screen that toggles the auto-speak value between "on" and "off".
 * It saves the new value as the "A_S_T" string preference and sets the binding's autoSpeakSwitch
 * to match. The Ref.ObjectRef is read and written on every click, so repeated clicks alternate.
 * Nothing else synchronises the switch, so the shared value must start out matching the stored
 * preference.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.SettingsBinding;
import app.util.AppUtils;
import com.garmedor.translator.activity.Setting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AutoSpeakToggleListener implements View.OnClickListener {
    /**
     * Shared with the code that built this listener, so the toggled value is seen there and on the
     * next click.
     */
    public final Ref.ObjectRef valueRef;
    public final Setting setting;

    public AutoSpeakToggleListener(Ref.ObjectRef valueRef, Setting setting) {
        this.valueRef = valueRef;
        this.setting = setting;
    }

    @Override
    public final void onClick(View v) {
        Ref.ObjectRef aST = this.valueRef;
        Setting activity = this.setting;

            // Both checks throw if the captured reference or the activity is null, before anything
            // is saved.
            Intrinsics.checkNotNullParameter(aST, "$aST");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Flips the stored "A_S_T" value and the switch
            if (Intrinsics.areEqual(aST.element, "on")) {
                aST.element = "off";
                // The preference is saved before the switch changes; a null binding throws after
                // the save has happened.
                AppUtils.savePreference(activity, "string", "A_S_T", "off");
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    // Throws when the Setting screen's binding has not been assigned; the throw
                    // null after it is never reached because that call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.autoSpeakSwitch.setChecked(false);
                }
            } else {
                // Same order as the branch above: the shared value first, then the saved
                // preference, then the switch.
                aST.element = "on";
                AppUtils.savePreference(activity, "string", "A_S_T", "on");
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.autoSpeakSwitch.setChecked(true);
                }
            }
        }


}
