package app.listeners;

import android.view.View;

import app.ui.binding.SettingsBinding;
import com.garmedor.translator.activity.Setting;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the clip service between "on" and "off", keeping clip.n, the stored "clipService" value
 * and the switch in step.
 */
public final class ClipServiceToggleListener implements View.OnClickListener {
    public final h.n.b.f_2 clip;

    public final Setting setting;

    public ClipServiceToggleListener(h.n.b.f_2 clip, Setting setting) {
        this.clip = clip;
        this.setting = setting;
    }

    @Override
    public final void onClick(View v) {
        h.n.b.f_2 clip = this.clip;
        Setting setting = this.setting;
        Intrinsics.e(clip, "$clip");
        Intrinsics.e(setting, "this$0");
        // Any value other than "on" takes the else branch, so the click turns the service on.
        if (Intrinsics.a(clip.n, "on")) {
            clip.n = "off";
            e.d.b.c.a.x0(setting, "string", "clipService", "off");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding == null) {
                Intrinsics.k("binding");
                throw null;
            }
            settingsBinding.clipSwitch.setChecked(false);
        } else {
            clip.n = "on";
            e.d.b.c.a.x0(setting, "string", "clipService", "on");
            SettingsBinding settingsBinding = setting.binding;
            if (settingsBinding == null) {
                Intrinsics.k("binding");
                throw null;
            }
            settingsBinding.clipSwitch.setChecked(true);
        }
    }
}
