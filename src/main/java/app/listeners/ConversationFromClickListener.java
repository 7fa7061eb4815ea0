/*
 * Handles a tap on the source-language control of the Conversation screen. It highlights the
 * source label, clears the target highlight and marks the source side as selected. It then either
 * opens the source-language list or selects the current source code. It works only through
 * Conversation's binding, fromLanguage, fromLanguageList and sheetBehavior fields, so those must
 * be set before the first click.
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

public final class ConversationFromClickListener implements View.OnClickListener {
    public final Conversation conversation;

    public ConversationFromClickListener(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View view) {
        Conversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(conversation, "this$0");
        ConversationBinding conversationBinding = conversation.binding;
        // The binding is read from the activity at each use, and a null binding throws
        // UninitializedPropertyAccessException naming "binding", as a Kotlin lateinit read would.
        if (conversationBinding != null) {
            conversationBinding.languageSheet.fromLanguage.setBackgroundColor(ContextCompat.getColor(conversation, R.color.light_blue1));
            ConversationBinding conversationBinding2 = conversation.binding;
            if (conversationBinding2 != null) {
                conversationBinding2.languageSheet.toLanguage.setBackgroundColor(ContextCompat.getColor(conversation, R.color.white));
                // fromSelected is set before the language check, so it becomes true even when no
                // source language has been chosen.
                conversation.fromSelected = true;
                AllLanguage allLanguage = conversation.fromLanguage;
                // With no fromLanguage the click ends here, after the colors and the flag have
                // already changed.
                if (allLanguage != null) {
                    BottomSheetBehavior bottomSheetBehavior = conversation.sheetBehavior;
                    // If the sheet behavior is missing or its state is not collapsed, the source list opens;
                    // otherwise the current source code is selected directly.
                    if (bottomSheetBehavior == null || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        conversation.openLanguageSheet("C_From", conversation.fromLanguageList);
                        return;
                    }
                    conversation.selectLanguage(allLanguage.getCode());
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
