package app.init;

import android.content.Context;
import android.util.Log;

import com.garmedor.translator.receivers.NetworkChangeReceiver;

import app.billing.ads.BillingManager;
import app.util.AppUtils;

/**
 * Startup work: billing is set up first, then AppUtils.initRemoteConfig is called with a handler that ignores
 * its result.
 */
public final class InitRunnable implements Runnable {
    public final Context context;
    public final NetworkChangeReceiver receiver;

    public InitRunnable(NetworkChangeReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // Lazily creates the shared billing manager.
            BillingManager billingManager = BillingManager.instance;
            // An existing manager is reused. A new one is stored in BillingManager.instance before
            // initialize runs.
            if (billingManager == null) {
                billingManager = new BillingManager();
                BillingManager.instance = billingManager;
            }
            billingManager.initialize(context);
        } catch (Exception ex) {
            Log.d("_inApp", String.valueOf(ex.getMessage()));
        }
        AppUtils.initRemoteConfig(context, NoOpBooleanHandler.INSTANCE);
    }
}
