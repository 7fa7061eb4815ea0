/*
 * Runs after a loading dialog on a Conversation screen whose ad loader may hold an interstitial.
 * If the activity is still alive, it dismisses the dialog and then either shows the loaded
 * interstitial over the activity or, when none is loaded, dispatches a back press so the screen
 * closes at once. All three references are captured at construction and used only inside run.
 */
package app.listeners;

import android.app.Dialog;

import app.billing.ads.InterstitialAdLoader;
import app.dialog.LoadingDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.garmedor.translator.activity.Conversation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDismissRunnable implements Runnable {
    public final Conversation conversation;

    public final LoadingDialog dialog;

    /**
     * Supplies interstitialAd; a null value there sends run down the back-press path instead of
     * showing an ad.
     */
    public final InterstitialAdLoader adLoader;

    public ConversationDismissRunnable(
             Conversation conversation,
             LoadingDialog dialog,
             InterstitialAdLoader interstitialAdLoader) {
        this.conversation = conversation;
        this.dialog = dialog;
        this.adLoader = interstitialAdLoader;
    }

    @Override
    public final void run() {
        Conversation conversation = this.conversation;
        Dialog dialog = this.dialog;
        InterstitialAdLoader adLoader = this.adLoader;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(adLoader, "$it");
        // Nothing happens once the activity is finishing or destroyed, so neither the dialog nor
        // the ad is touched then.
        if (!conversation.isFinishing() && !conversation.isDestroyed()) {
            // The dialog is dismissed before the ad is shown or the back press is sent, so it
            // never stays on top of either.
            dialog.dismiss();
            // Stays null only if no ad is found, which triggers the leave below.
            Unit unit = null;
            // The ad is read when the task runs, not when it was created.
            InterstitialAd ad = adLoader.interstitialAd;
            if (ad != null) {
                ad.show(conversation);
                unit = Unit.INSTANCE;
            }

            // Without a loaded ad, leave the screen right away
            if (unit == null) {
                conversation.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

}
