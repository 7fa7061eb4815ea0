/*
 * Handles a tap on the target-language control of the Conversation screen. It highlights the
 * target label, clears the source highlight, opens the target-language list and marks the target
 * side as selected. It then either selects the current target code or opens the list again. It
 * relies on Conversation's binding, toLanguage, toLanguageList and sheetBehavior being set.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;
import app.ui.binding.ConversationBinding;
import com.daaz.studio.all.language.translator.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garmedor.translator.activity.Conversation;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationToClickListener implements View.OnClickListener {
    public final Conversation conversation;

    public ConversationToClickListener(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        Conversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        ConversationBinding conversationBinding = conversation.binding;
        // A null binding at either read throws UninitializedPropertyAccessException naming
        // "binding".
        if (conversationBinding != null) {
            conversationBinding.languageSheet.fromLanguage.setBackgroundColor(ContextCompat.getColor(conversation, R.color.white));
            ConversationBinding conversationBinding2 = conversation.binding;
            if (conversationBinding2 != null) {
                conversationBinding2.languageSheet.toLanguage.setBackgroundColor(ContextCompat.getColor(conversation, R.color.light_blue1));
                // The list is opened here before any check, so the sheet state read below is the
                // state after this call.
                conversation.openLanguageSheet("C_To", conversation.toLanguageList);
                // fromSelected becomes false even when toLanguage is null and the click ends
                // without a selection.
                conversation.fromSelected = false;
                AllLanguage allLanguage = conversation.toLanguage;
                if (allLanguage != null) {
                    BottomSheetBehavior bottomSheetBehavior = conversation.sheetBehavior;
                    // If the sheet behavior exists and its state is collapsed, the current target code is
                    // selected directly; otherwise the target list is opened.
                    if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        conversation.selectLanguage(allLanguage.getCode());
                        return;
                    }
                    conversation.openLanguageSheet("C_To", conversation.toLanguageList);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
