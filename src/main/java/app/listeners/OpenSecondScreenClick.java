package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garmedor.translator.activity.FirstScreen;
import com.garmedor.translator.activity.SecondScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the second onboarding screen without
 * an animation and finishes this one.
 */
public final class OpenSecondScreenClick implements View.OnClickListener {

    public final FirstScreen activity;

    public OpenSecondScreenClick(FirstScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SecondScreen.class);
        // Together with overridePendingTransition(0,
        // 0), it suppresses the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        // Finishing removes FirstScreen from the back stack, so pressing back on SecondScreen does
        // not return here.
        activity.finish();
    }
}
