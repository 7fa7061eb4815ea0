/*
 * Handles a click on the clip service control of the Setting screen. clip is a Ref.ObjectRef
 * shared with the code that built this listener, so the value written here is seen there too. Any
 * value other than "on", null included, counts as off and is switched on.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.SettingsBinding;
import com.garmedor.translator.activity.Setting;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Flips the clip service between "on" and "off", keeping clip.element, the stored "clipService" value
 * and the switch in step.
 */
public final class ClipServiceToggleListener implements View.OnClickListener {
    public final Ref.ObjectRef clip;

    public final Setting setting;

    public ClipServiceToggleListener(Ref.ObjectRef clip, Setting setting) {
        this.clip = clip;
        this.setting = setting;
    }

    @Override
    public final void onClick(View v) {
        Ref.ObjectRef clip = this.clip;
        Setting setting = this.setting;
        Intrinsics.checkNotNullParameter(clip, "$clip");
        Intrinsics.checkNotNullParameter(setting, "this$0");
        if (Intrinsics.areEqual(clip.element, "on")) {
            clip.element = "off";
            // The value is saved before the binding is read, so if binding is still null, the
            // preference and clip.element have already changed when the exception is thrown.
            AppUtils.savePreference(setting, "string", "clipService", "off");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsBinding.clipSwitch.setChecked(false);
        } else {
            clip.element = "on";
            AppUtils.savePreference(setting, "string", "clipService", "on");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsBinding.clipSwitch.setChecked(true);
        }
    }
}
