/*
 * Drawer item handler for MainActivity: closes the navigation drawer, then opens a chooser for
 * writing a feedback email with a fixed recipient and subject.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainFeedbackClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public MainFeedbackClickListener(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }


    @Override
    public final void onClick(View v) {
        MainActivity activity = this.mainActivity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The drawer is shut before the chooser launches, so it is already closed when the user
        // comes back.
        binding.rootView.closeDrawer(GravityCompat.START);

        String TO_EMAIL = "feedback@mailbox.example";
        String[] TO = new String[]{ TO_EMAIL };
        String SUBJECT = "Help or FeedBack For Language Translator";
        // SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto links. The
        // recipient goes in EXTRA_EMAIL as a String array because that extra takes an array.
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.EMAIL", TO);
        emailIntent.putExtra("android.intent.extra.SUBJECT", SUBJECT);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No try/catch surrounds this launch; the chooser itself deals with the case where no mail
        // app matches.
        activity.startActivity(Intent.createChooser(emailIntent, "Send Feedback"));

    }


}
