/*
 * Switches the Dictionary screen to its favourites tab. It clears showingRecent, restyles the two
 * tab labels and dividers, hides the clearRecent button, and then calls observeHistory, so history
 * observation starts with the flag already false. DictionaryRecentTabClickListener does the mirror
 * image, setting the flag true and reversing the colours and dividers, but it leaves clearRecent
 * untouched.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.DictionaryBinding;
import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Dictionary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles tab click on Dictionary screen.
 */
public final class DictionaryFavouritesTabClickListener implements View.OnClickListener {
    /**
     * The activity whose flag, binding and history observation this click drives.
     */
    public final Dictionary dictionary;
    public  DictionaryFavouritesTabClickListener(Dictionary dictionary){
        this.dictionary = dictionary;
    }

    @Override
    public final void onClick(View v) {
        Dictionary activity = this.dictionary;

            Intrinsics.checkNotNullParameter(activity, "this$0");
            // showingRecent is cleared before any binding access, so it stays false even if a later
            // binding read throws.
            activity.showingRecent = false;

            // One variable is reused for every step and reassigned from activity.binding each
            // time.
            DictionaryBinding binding;

            // Each step re-reads activity.binding; a null at any point throws
            // UninitializedPropertyAccessException and keeps the style changes already made.
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // g1 marks the active tab and dic_text_color the inactive one, the reverse of what
                // the recent tab sets.
                binding.recentTab.setTextColor(ContextCompat.getColor(activity, R.color.dic_text_color));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.favouritesTab.setTextColor(ContextCompat.getColor(activity, R.color.g1));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The top divider goes GONE and frees its space, while the bottom one is
                        // shown in its place.
                        binding.dividerTop.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.dividerBottom.setVisibility(View.VISIBLE);
                            binding = activity.binding;
                            if (binding != null) {
                                // Hidden here; DictionaryRecentTabClickListener does not show it
                                // again, so it stays hidden when that tab is chosen.
                                binding.clearRecent.setVisibility(View.GONE);
                                // History is observed only after the views are restyled and the
                                // title hidden.
                                activity.observeHistory();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }

}
