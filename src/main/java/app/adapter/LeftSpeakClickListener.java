/*
 * Handles the left speaker icon of a conversation row. It shares the adapter's TextToSpeech and
 * currentSpeaker with RightSpeakClickListener. currentSpeaker records which icon belongs to the
 * speech in progress, so whichever button stops playback resets that icon, even one on another
 * row. The speaking itself is done by ConversationAdapter.speakText for the holder's current
 * position.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import com.daaz.studio.all.language.translator.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Left speaker button. If speech is playing, it stops it and resets the current speaker icon;
 * otherwise it marks the left button as current and speaks this holder's entry.
 */
public final class LeftSpeakClickListener implements View.OnClickListener {
    public final ConversationAdapter owner;

    public final ConversationAdapter.ConversationHolder holder;

    public LeftSpeakClickListener(ConversationAdapter owner, ConversationAdapter.ConversationHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ConversationAdapter owner = this.owner;
        ConversationAdapter.ConversationHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // tts must be set on the adapter before any tap; if it is unset, the click throws
        // UninitializedPropertyAccessException.
        TextToSpeech tts = owner.tts;
        if (tts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        // A tap while speaking only stops playback; a second tap is needed to start this entry.
        if (tts.isSpeaking()) {
            TextToSpeech speakingTts = owner.tts;
            if (speakingTts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            speakingTts.stop();
            ImageView currentSpeaker = owner.currentSpeaker;
            if (currentSpeaker != null) {
                // Only the stored icon is reset; this button's own icon changes only if it was the
                // current one.
                currentSpeaker.setImageResource(R.drawable.ic_speak);
            }
        } else {
            // currentSpeaker is set before speaking, so a later stop resets this button's icon.
            owner.currentSpeaker = holder.leftSpeak;
            // getAdapterPosition is read at tap time, so a moved row speaks its current entry; it
            // is -1 (NO_POSITION) if the holder is no longer bound.
            ConversationAdapter.speakText(owner, holder.getAdapterPosition());
        }
    }
}
