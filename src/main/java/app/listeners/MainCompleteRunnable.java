package app.listeners;

import com.garmedor.translator.activity.MainActivity;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the "Complete" text to Toast.makeText with the main activity. A null activity makes
 * checkNotNullParameter throw first.
 */
public final class MainCompleteRunnable implements Runnable {
    public final MainActivity mainActivity;

    public MainCompleteRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Toast.makeText(mainActivity, "Complete", Toast.LENGTH_SHORT).show();
    }
}
