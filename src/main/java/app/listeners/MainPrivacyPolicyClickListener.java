/*
 * Closes MainActivity's navigation drawer and opens the privacy policy page with an ACTION_VIEW
 * intent. If the launch throws, it shows a toast instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles privacy policy click in MainActivity.
 */
public final class MainPrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity mainActivity; // Reference to the MainActivity
    public MainPrivacyPolicyClickListener(MainActivity mainActivity) {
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
        // The drawer is closed first, so it is already shut when the browser returns control.
        binding.rootView.closeDrawer(GravityCompat.START);

        Intrinsics.checkNotNullParameter(activity, "<this>");
        // startActivity throws ActivityNotFoundException when no app handles the web URI. Catching
        // Exception also covers other launch failures, and the user sees a short toast rather than
        // a crash.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy")));
        } catch (Exception e) {
            Toast.makeText(activity, "No app found to open this link ", Toast.LENGTH_SHORT).show();
        }

    }


}
