/*
 * Reacts to the movement of the Conversation language sheet. While the sheet slides, the container
 * background is blended between two color resources and the sheet root is rotated in step with the
 * offset. When the sheet collapses, the search field loses focus. Both callbacks read
 * Conversation.binding and throw UninitializedPropertyAccessException when it is null.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;
import app.ui.binding.ConversationBinding;
import com.daaz.studio.all.language.translator.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garmedor.translator.activity.Conversation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConversationSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final Conversation conversation;

    public ConversationSheetCallback(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        Conversation conversation = this.conversation;
        Objects.requireNonNull(conversation);
        int argb = ContextCompat.getColor(conversation, R.color.white);
        int argb2 = ContextCompat.getColor(conversation, R.color.white_alpha);
        ConversationBinding conversationBinding = this.conversation.binding;
        if (conversationBinding != null) {
            // Offset 0 gives white_alpha and offset 1 gives white. Because + binds tighter than
            // <<, each channel's sum is shifted as a whole before the four channels are ORed
            // together. Example at offset 0.5 with a channel of 128 in white_alpha and 255 in
            // white: 128 + (int)(127 × 0.5) = 128 + 63 = 191.
            int alpha2 = argb2 >> 24 & 0xff;
            int red2 = argb2 >> 16 & 0xff;
            int green = argb2 >> 8 & 0xff;
            int blue = argb2 & 0xff;
            // Blend each ARGB channel from white_alpha towards white by the slide offset
            conversationBinding.languageSheet.container.setBackgroundColor(alpha2 + (int) (((argb >> 24 & 0xff) - alpha2) * slideOffset) << 24
                    | red2 + (int) (((argb >> 16 & 0xff) - red2) * slideOffset) << 16
                    | green + (int) (((argb >> 8 & 0xff) - green) * slideOffset) << 8
                    | blue + (int) (((argb & 0xff) - blue) * slideOffset));
            ConversationBinding conversationBinding2 = this.conversation.binding;
            if (conversationBinding2 != null) {
                // Rotation follows the offset linearly: 0.5 gives 90 degrees and 1 gives 180.
                conversationBinding2.languageSheet.root.setRotation(slideOffset * 180);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Any other state, such as expanded or dragging, leaves the search focus as it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ConversationBinding conversationBinding = this.conversation.binding;
            if (conversationBinding != null) {
                conversationBinding.languageSheet.search.clearFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
