/*
 * Sends the user from the settings screen to the store's subscription management page. It starts
 * an ACTION_VIEW intent for a fixed web address, which the system resolves to an installed app
 * that can handle it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garmedor.translator.activity.Setting;
import kotlin.jvm.internal.Intrinsics;

public final class SettingManageSubscriptionClickListener implements View.OnClickListener {
    public final Setting setting;

    public SettingManageSubscriptionClickListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        Setting setting = this.setting;
        // Throws NullPointerException only if the listener was built with a null screen; the
        // clicked view is never read.
        Intrinsics.checkNotNullParameter(setting, "this$0");
        try {
            // Opens the Play Store subscriptions page. If no app can handle the intent, the
            // exception is swallowed and the click does nothing.
            setting.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
        } catch (Exception unused) {
        }
    }
}
