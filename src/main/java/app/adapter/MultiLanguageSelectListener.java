/*
 * Row click handler for the multi-language picker, working on AppData's shared selectedLanguages
 * list and its optional onLanguageAdded and onLanguageRemoved callbacks. A tap on a selected
 * language removes it and restyles the row as unselected. A tap on an unselected one is gated once
 * three are chosen: without a subscription the user is sent to the Subscription screen and nothing
 * changes. The BillingManager singleton supplies the subscribed flag and is created here when
 * absent.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.config.AppData;
import app.billing.ads.BillingManager;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Subscription;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one language in the shared AppData.selectedLanguages list and keeps the row's icon and
 * text colour in step. Each change is reported by language name.
 */
public final class MultiLanguageSelectListener implements View.OnClickListener {
    public final AllLanguage language;

    public final MultiLanguageAdapter.MultiLanguageHolder holder;

    public final MultiLanguageAdapter adapter;

    public MultiLanguageSelectListener(AllLanguage language, MultiLanguageAdapter.MultiLanguageHolder holder, MultiLanguageAdapter adapter) {
        this.language = language;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        AllLanguage language = this.language;
        MultiLanguageAdapter.MultiLanguageHolder holder = this.holder;
        MultiLanguageAdapter adapter = this.adapter;
        // The three captured values are checked non-null before AppData is touched.
        Intrinsics.checkNotNullParameter(language, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (AppData.selectedLanguages.contains(language)) {
            if (AppData.selectedLanguages.size() >= 1) {
                AppData.selectedLanguages.remove(language);
                // The removal callback is optional; with none registered, only the row is
                // restyled.
                Function1 onRemoved = AppData.onLanguageRemoved;
                if (onRemoved != null) {
                    // Callbacks get the language name rather than the object, so listeners know it
                    // only by name.
                    onRemoved.invoke(language.getName());
                }
                holder.iconView.setImageResource(R.drawable.ic_multi_add_new);
                holder.nameView.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.selection_un_select));
            }
        } else {
            // Choosing more than three languages needs a subscription
            if (AppData.selectedLanguages.size() >= 3) {
                // The shared BillingManager is created on first use and kept in
                // BillingManager.instance for later clicks.
                BillingManager billingManager = BillingManager.instance;
                if (billingManager == null) {
                    billingManager = new BillingManager();
                    BillingManager.instance = billingManager;
                    Intrinsics.checkNotNull(billingManager);
                }
                // Example: with three selected and subscribed false, a tap only opens
                // Subscription; with two selected this block is skipped and the third is added.
                if (!billingManager.subscribed) {
                    adapter.getContext().startActivity(new Intent(adapter.getContext(), Subscription.class));
                    // Returning leaves selectedLanguages and the row unchanged; the language is
                    // not added after a later purchase.
                    return;
                }
            }
            // The language is added to the shared list before the row is restyled and
            // onLanguageAdded runs.
            AppData.selectedLanguages.add(language);
            holder.iconView.setImageResource(R.drawable.ic_multi_done_new);
            holder.nameView.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.selection_select));
            // onLanguageAdded runs after the row is restyled, so a failing callback still leaves
            // the row showing as selected.
            Function1 onAdded = AppData.onLanguageAdded;
            if (onAdded != null) {
                onAdded.invoke(language.getName());
            }
        }
    }
}
