package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import com.garmedor.translator.activity.MainActivity;

import app.ui.binding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * "Check for update" menu item in the drawer. Closes the drawer and
 * opens the Play Store entry for this app so an update can be checked.
 */
public final class UpdateCheckClick implements View.OnClickListener {

    public final MainActivity activity;

    public UpdateCheckClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MainBinding d = activity.binding;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        d.rootView.closeDrawer(GravityCompat.START);
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(Intrinsics.stringPlus(
                        "market://details?id=", activity.getPackageName()))));
        Toast.makeText(activity.getApplicationContext(), "Checking for update", Toast.LENGTH_SHORT).show();
    }
}
