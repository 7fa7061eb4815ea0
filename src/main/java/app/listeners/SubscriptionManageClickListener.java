/*
 * Opens the store's subscription management page in whatever app handles the view intent, and does
 * nothing if starting it throws, for example when no app can handle the link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garmedor.translator.activity.MainActivity;

public final class SubscriptionManageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SubscriptionManageClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
            mainActivity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
