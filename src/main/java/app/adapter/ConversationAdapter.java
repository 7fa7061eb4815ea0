/*
 * Shows a two-sided conversation in a RecyclerView and reads translated text aloud through one
 * TextToSpeech engine shared by the whole list. onCreateViewHolder stores the parent context,
 * rereads the auto-play preference and creates the engine the first time it runs. onBindViewHolder
 * shows the left or right bubble for each entry and attaches listeners to both speak icons.
 * speakText sets the engine language from an entry's outputCode and speaks its outputText. onInit,
 * called by the engine once it is ready, sets rate and pitch and registers a progress listener
 * whose completion is posted to the UI thread. Both context and engine are set only in
 * onCreateViewHolder, so speaking and the completion callback depend on a holder having been
 * created first.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

import java.util.ArrayList;
import java.util.Locale;

import app.lang.model.ConversationEntry;
import app.util.AppUtils;

public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextToSpeech.OnInitListener {
    /**
     * Width passed in by the caller and used as pixels; each holder limits its four text views to
     * this value minus 30.
     */
    public final int screenWidth;
    /**
     * Held by reference, not copied, so counting and binding always read the caller's current
     * list; changes to it need the matching adapter notify call.
     */
    public final ArrayList<ConversationEntry> messages;
    /**
     * Starts as "off" and is overwritten with the stored "A_S_C" preference whenever a holder is
     * created; only the exact string "on" enables auto-speak in onBindViewHolder.
     */
    public String autoPlay;
    public Context context;
    /**
     * Icon that speakText switches to the colored speak image before speaking; no method of this
     * class assigns it.
     */
    public ImageView currentSpeaker;
    /**
     * One engine for the whole adapter, created in onCreateViewHolder with this adapter as its
     * init listener, so onInit runs on this instance.
     */
    public TextToSpeech tts;

    /**
     * Only the list and width are set here; context and tts stay null until the first
     * onCreateViewHolder call.
     */
    public ConversationAdapter(ArrayList<ConversationEntry> list, int screenWidth) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");

        this.messages = list;
        this.screenWidth = screenWidth;

        this.autoPlay = "off";
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because onCreateViewHolder only ever returns ConversationHolder; the
        // null checks that follow throw at once if the holder or item is null.
        ConversationHolder conversationHolder = (ConversationHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationHolder, "holder");

        ConversationEntry item = messages.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        // Each entry shows exactly one side, and both containers' visibility is set on every bind,
        // so a recycled holder that last showed the other side is reset.
        if (item.left) {
            conversationHolder.leftContainer.setVisibility(View.VISIBLE);
            conversationHolder.rightContainer.setVisibility(View.GONE);

            conversationHolder.leftInput.setText(item.inputText);
            conversationHolder.leftOutput.setText(item.outputText);
        } else {
            conversationHolder.leftContainer.setVisibility(View.GONE);
            conversationHolder.rightContainer.setVisibility(View.VISIBLE);

            conversationHolder.rightInput.setText(item.inputText);
            conversationHolder.rightOutput.setText(item.outputText);
        }

        ImageView leftSpeak = conversationHolder.leftSpeak;
        // Listeners are replaced on every bind for both icons, even the hidden one; each receives
        // this adapter and the holder, not a fixed position.
        leftSpeak.setOnClickListener(new LeftSpeakClickListener(this, conversationHolder));

        ImageView rightSpeak = conversationHolder.rightSpeak;
        rightSpeak.setOnClickListener(new RightSpeakClickListener(this, conversationHolder));

        // With auto-speak on, the newest message is spoken shortly after it is bound
        if (conversationHolder.getAdapterPosition() == messages.size() - 1 && kotlin.jvm.internal.Intrinsics.areEqual(autoPlay, "on")) {
            // Only the last position qualifies; with 5 messages, only the holder bound at position
            // 4 schedules it. The 500 ms delay runs on the main looper, so the runnable reaches
            // the views on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedClickRunnable(item, conversationHolder), 500L);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_item, parent, false);

        Context parentContext = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentContext, "<set-?>");
        // Overwritten on every creation; getContext returns it, speakText uses it for the toast,
        // and the completion listener casts it to Activity.
        this.context = parentContext;

        // Read here rather than in onBindViewHolder, so a changed preference only takes effect
        // when a new holder is created.
        this.autoPlay = AppUtils.getPreference(getContext(), "A_S_C");

        Context context = getContext();
        // The first holder creates the list's one engine, which asks for the Google TTS engine
        // package by name; later holders share it.
        if (tts == null) tts = new TextToSpeech(context, this, "com.google.android.tts");

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new ConversationHolder(view);
    }

    public final class ConversationHolder extends RecyclerView.ViewHolder {

        public final ImageView leftSpeak;
        public final ImageView rightSpeak;
        public final LinearLayout leftContainer;
        public final ConstraintLayout rightContainer;
        public final TextView leftInput;
        public final TextView rightInput;
        public final TextView leftOutput;
        public final TextView rightOutput;

        public ConversationHolder(View view) {
            super(view);

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

            View leftView = view.findViewById(R.id.left);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftView, "view.findViewById(R.id.left)");
            this.leftContainer = (LinearLayout) leftView;

            View rightView = view.findViewById(R.id.right);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightView, "view.findViewById(R.id.right)");
            this.rightContainer = (ConstraintLayout) rightView;

            View leftInputView = view.findViewById(R.id.L_input);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftInputView, "view.findViewById(R.id.L_input)");
            this.leftInput = (TextView) leftInputView;

            View rightInputView = view.findViewById(R.id.R_input);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightInputView, "view.findViewById(R.id.R_input)");
            this.rightInput = (TextView) rightInputView;

            View leftOutputView = view.findViewById(R.id.L_output);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftOutputView, "view.findViewById(R.id.L_output)");
            this.leftOutput = (TextView) leftOutputView;

            View rightOutputView = view.findViewById(R.id.R_output);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightOutputView, "view.findViewById(R.id.R_output)");
            this.rightOutput = (TextView) rightOutputView;

            View leftSpeakView = view.findViewById(R.id.L_speak);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftSpeakView, "view.findViewById(R.id.L_speak)");
            this.leftSpeak = (ImageView) leftSpeakView;

            View rightSpeakView = view.findViewById(R.id.R_speak);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightSpeakView, "view.findViewById(R.id.R_speak)");
            this.rightSpeak = (ImageView) rightSpeakView;

            // With screenWidth 1080, each text view is capped at 1050 px, which keeps bubbles from
            // filling the full width.
            this.leftInput.setMaxWidth(screenWidth - 30);
            this.rightInput.setMaxWidth(screenWidth - 30);
            this.leftOutput.setMaxWidth(screenWidth - 30);
            this.rightOutput.setMaxWidth(screenWidth - 30);
        }
    }

    /**
     * Returns the context saved by onCreateViewHolder; before any holder exists it throws
     * UninitializedPropertyAccessException, and the throw null line is never reached.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Static helper that takes the adapter explicitly; position must be a valid index into
     * messages, or the list lookup throws IndexOutOfBoundsException.
     */
    public static final void speakText(ConversationAdapter adapter, int position) {
        Log.d("_mine_", adapter.messages.get(position).outputCode);

        TextToSpeech textToSpeech = adapter.tts;
        if (textToSpeech == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
        // outputCode is used as the language argument of Locale, so a code such as "fr" yields a
        // locale with no country part.
        int result = textToSpeech.setLanguage(new Locale(adapter.messages.get(position).outputCode));
        // Any other result than LANG_MISSING_DATA and LANG_NOT_SUPPORTED, including
        // country- or variant-level availability, goes on to speak.
        if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(adapter.getContext(), "Language Not Supported", Toast.LENGTH_SHORT).show();
        } else {
            // currentSpeaker may be null, in which case no icon changes.
            ImageView imageView = adapter.currentSpeaker;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_speak_color);
            }

            TextToSpeech speaker = adapter.tts;
            if (speaker == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            // QUEUE_FLUSH discards anything still queued or being spoken, so tapping a second
            // message cuts off the first; the fixed id string is what the progress listener
            // callbacks receive.
            speaker.speak(adapter.messages.get(position).outputText, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        }
    }

    @Override
    public void onInit(int status) {
        // On any status other than SUCCESS, the engine keeps its defaults and no progress listener
        // is registered, so no completion runnable will run.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
            // 0.7 is slower than the normal rate of 1.0; pitch 1.0 is the normal pitch.
            textToSpeech.setSpeechRate(0.7f);
            textToSpeech.setPitch(1.0f);

            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onDone(String utteranceId) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
                    Activity activity = (Activity) ConversationAdapter.this.getContext();
                    activity.runOnUiThread(new SpeakCompleteRunnable(ConversationAdapter.this));
                }

                @Override
                public void onError(String utteranceId) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
                }

                @Override
                public void onStart(String utteranceId) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
                }
            });
        }
    }

}
