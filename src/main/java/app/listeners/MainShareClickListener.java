/*
 * Closes MainActivity's navigation drawer and offers a system share sheet with a fixed plain-text
 * subject and a message that holds the app link.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainShareClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public MainShareClickListener(MainActivity mainActivity){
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
            } else {
                // Closing the drawer first means it is already shut when the user returns from the
                // share target.
                binding.rootView.closeDrawer(GravityCompat.START);
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // ACTION_SEND with type text/plain makes the chooser list apps that accept shared
                // text. Targets that read a subject use EXTRA_SUBJECT, and all of them get
                // EXTRA_TEXT.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Both extras are string literals, so nothing from the current screen or
                // translation is shared.
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Use this amazing translator");
                shareIntent.putExtra("android.intent.extra.TEXT", "Check out the App at: https://link.example/app");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(shareIntent, "Share Result"));
            }
        }

}
