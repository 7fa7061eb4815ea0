/*
 * Click handler for rows of SelectableLanguageAdapter, sharing AppData.selectedLanguages and its
 * add and remove callbacks with the multi-language picker. The selector icon's visibility follows
 * each change. A tap on a selected language removes it unless it is the last one. A tap on an
 * unselected one adds it, unless three are already chosen and BillingManager reports no
 * subscription, in which case Subscription opens instead. The BillingManager singleton is created
 * here when none exists.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billing.ads.BillingManager;
import app.config.AppData;
import com.garmedor.translator.activity.Subscription;
import com.garmedor.translator.models.AllLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one language in the shared AppData.selectedLanguages selection when its row is tapped,
 * keeping at least one selected.
 */
public final class SelectableLanguageClickListener implements View.OnClickListener {
    public final AllLanguage language;
    public final SelectableLanguageAdapter.SelectableHolder holder;
    public final SelectableLanguageAdapter adapter;

    public SelectableLanguageClickListener(AllLanguage language, SelectableLanguageAdapter.SelectableHolder holder, SelectableLanguageAdapter adapter) {
        this.language = language;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AllLanguage allLanguage = this.language;
        SelectableLanguageAdapter.SelectableHolder selectableHolder = this.holder;
        SelectableLanguageAdapter adapter = this.adapter;
        // Tapping a selected language deselects it, but the last one is never removed, so the
        // selection stays non-empty; that tap is simply ignored.
        if (AppData.selectedLanguages.contains(allLanguage)) {
            // Example: with one selected, size() is 1, so the tap changes nothing and no callback
            // runs; with two, the language is removed and the icon hidden.
            if (AppData.selectedLanguages.size() > 1) {
                AppData.selectedLanguages.remove(allLanguage);
                Function1<String, Unit> onRemoved = AppData.onLanguageRemoved;
                if (onRemoved != null) {
                    onRemoved.invoke(allLanguage.getName());
                }
                // GONE also frees the icon's layout space, unlike INVISIBLE.
                selectableHolder.selectorIcon.setVisibility(View.GONE);
            }
            // This return keeps a tap on a selected language out of the add path below, even when
            // nothing was removed.
            return;
        }
        // More than three languages need a subscription
        if (AppData.selectedLanguages.size() >= 3) {
            // The shared BillingManager is created here if no instance exists yet.
            BillingManager billingManager = BillingManager.instance;
            if (billingManager == null) {
                billingManager = new BillingManager();
                BillingManager.instance = billingManager;
            }
            // With three or more already selected, an unsubscribed user is sent to the
            // Subscription screen and the language is not added; subscribers have no limit here.
            if (!billingManager.subscribed) {
                // The adapter's context must already be set, otherwise this throws.
                Context context = adapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Context context2 = adapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context.startActivity(new Intent(context2, Subscription.class));
                return;
            }
        }
        // Reached only with fewer than three selected or with a subscription, so unsubscribed
        // users stop at three.
        AppData.selectedLanguages.add(allLanguage);
        selectableHolder.selectorIcon.setVisibility(View.VISIBLE);
        // Adding reports through onLanguageAdded while removing reports through onLanguageRemoved;
        // both receive the language name.
        Function1<String, Unit> onAdded = AppData.onLanguageAdded;
        if (onAdded != null) {
            onAdded.invoke(allLanguage.getName());
        }
    }
}
