/*
 * Play Core success callback for an update-info request: when the store reports an available
 * update that may be installed immediately, it starts the immediate update flow from MainActivity
 * with request code 100. Any other availability state returns without action.
 */
package app.listeners;

import com.garmedor.translator.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

// Update check success → start the update flow when an update is reported
public final class InAppUpdateListener implements OnSuccessListener {

    public final MainActivity activity;

    public InAppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            MainActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            // Only UPDATE_AVAILABLE gets past this point; every other availability state returns
            // here.
            if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                return;
            }
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                AppUpdateManager appUpdateManager = activity.updateManager;
                // If MainActivity has no update manager assigned, the flow is skipped without any
                // message.
                if (appUpdateManager != null) {
                    // 100 is the request code handed to the activity with this flow's result.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 100);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked exception startUpdateFlowForResult can throw, is
            // rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is and
        // the declared RuntimeException result is never returned.
        throw (T) thrown;
    }
}
