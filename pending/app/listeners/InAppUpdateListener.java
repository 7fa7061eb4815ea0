package app.listeners;

import com.garmedor.translator.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Update check success → start the update flow when an update is reported
public final class InAppUpdateListener implements e.d.b.d.a.h.b {

    public final MainActivity activity;

    public InAppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        try {
            MainActivity this$0 = this.activity;
            int i2 = MainActivity.STATE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            e.d.b.d.a.a.a appUpdateInfo = (e.d.b.d.a.a.a) obj;
            // Only status 2 continues. Any other status returns without starting anything.
            if (appUpdateInfo.o() != 2) {
                return;
            }
            if (appUpdateInfo.b(e.d.b.d.a.a.c_2.c(1)) != null) {
                e.d.b.d.a.a.b appUpdateManager = this$0.updateManager;
                // If updateManager is null, no update flow starts.
                if (appUpdateManager != null) {
                    appUpdateManager.b(appUpdateInfo, 1, this$0, 100);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one, reaches the caller unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, without a
        // checked-exception declaration.
        throw (T) thrown;
    }
}
