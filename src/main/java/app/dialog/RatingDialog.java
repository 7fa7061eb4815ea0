/*
 * Rating prompt dialog whose layout depends on type. The "back" type shows the text prompt and the
 * exit view; any other type shows the image, hides exit and relabels cancel "Later". onCreate
 * attaches RatingChangeListener to the rating bar and DismissRatingListener and ExitClickListener
 * to the cancel and exit views. Those listeners read type, ratingPending and callBack, and call
 * sendFeedbackEmail.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.helper.SimpleRatingBar;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog extends Dialog {

    public final String type;

    /**
     * Run by ExitClickListener when the exit view of a "back" dialog is clicked.
     */
    public final Function0<Unit> callBack;

    /**
     * Starts true; RatingChangeListener clears it on the first change in a "back" dialog and
     * ignores all changes after that.
     */
    public boolean ratingPending;

    public RatingDialog(String type, Context context, Function0<Unit> callBack) {
        super(context, R.style.DialogStyle);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.type = type;
        this.callBack = callBack;
        this.ratingPending = true;
    }

    /**
     * Writes rating "done" first, then starts a chooser for a mailto SENDTO intent with a fixed
     * recipient and subject.
     */
    public final void sendFeedbackEmail() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppUtils.savePreference(context, "string", "rating", "done");
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@translator.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "FeedBack For Language Translator");
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the dialog's context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(Intent.createChooser(intent, "Send Feedback"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ratingdialog);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView ratingText = findViewById(R.id.ratingTV);
        ImageView ratingImage = findViewById(R.id.ratingIV);
        TextView cancelView = findViewById(R.id.cancel);
        TextView exitView = findViewById(R.id.exit);
        // The views set here must agree with the listeners: exit is hidden outside "back", so
        // ExitClickListener's non-"back" branch is reached only if the view is shown some other
        // way.
        if (!Intrinsics.areEqual(this.type, "back")) {
            ratingImage.setVisibility(View.VISIBLE);
            ratingText.setVisibility(View.GONE);
            cancelView.setText("Later");
            exitView.setVisibility(View.GONE);
        } else {
            ratingImage.setVisibility(View.GONE);
            ratingText.setVisibility(View.VISIBLE);
        }
        SimpleRatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setStarsSeparation(ratingBar.convertDimension(24.0f, 0));
        // The exit view becomes the listener's feedbackText and the cancel view its rateUsText, so
        // that listener relabels and hides these two views.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, exitView, cancelView));
        cancelView.setOnClickListener(new DismissRatingListener(this));
        exitView.setOnClickListener(new ExitClickListener(this, ratingBar));
    }
}
