/*
 * Switches the language picker to its source side. The to tab is restyled off and the from tab on,
 * then the activity loads its fromLanguages list using the "from" intent extra, and finally the
 * header reads "Translate From". SelectLanguageToTabClickListener runs the same steps with the
 * roles swapped, so the two must change together to keep the tabs consistent.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.SelectLanguageBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.SelectLanguage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches SelectLanguage to the "Translate From" tab and loads its languages.
 */
public final class SelectLanguageFromTabClickListener implements View.OnClickListener {
    /**
     * Its binding, intent and fromLanguages are read afresh on each click and never cached in this
     * listener.
     */
    public final SelectLanguage selectLanguage;  // Reference to the SelectLanguage activity

    public SelectLanguageFromTabClickListener(SelectLanguage selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    @Override
    public final void onClick(View view) {
        // Every step re-reads activity.binding and throws UninitializedPropertyAccessException if
        // it is null at that moment, leaving earlier changes in place.
        SelectLanguage activity = this.selectLanguage;

            // Throws NullPointerException only if the listener was constructed with a null
            // activity.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SelectLanguageBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Tab two gets the off style and tab one the on style, so only one tab looks
                // selected.
                binding.toTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.off));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.toTab.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The on drawable here and the white text at the next step mark the active
                        // tab; the ToTab listener gives toTab the same pair.
                        binding.fromTab.setBackground(ContextCompat.getDrawable(activity, R.drawable.on));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.fromTab.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            // getStringExtra returns null when the "from" extra is missing;
                            // String.valueOf then passes the text "null", never a null reference.
                            activity.loadLanguages(String.valueOf(activity.getIntent().getStringExtra("from")), activity.fromLanguages);
                            // Fetched again after loading, so the title is set on whatever binding
                            // the activity holds once loadLanguages returns.
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // The header title changes only after loadLanguages returns; if
                                // that throws, the old title stays.
                                binding.header.title.setText("Translate From");
                            }
                        }
                    }
                }
            }
        }
    }
