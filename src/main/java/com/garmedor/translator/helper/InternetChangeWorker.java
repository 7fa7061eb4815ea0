/*
 * WorkManager task that sets up the shared billing manager and loads remote config only when none
 * is held yet. A failure in billing setup is logged and skipped, so the config step still runs.
 */
package com.garmedor.translator.helper;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.billing.ads.BillingManager;
import app.config.AppData;
import app.init.NoOpBooleanHandler;
import app.util.AppUtils;

public final class InternetChangeWorker extends Worker {
    public InternetChangeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            // Lazily creates the shared billing manager before initializing it
            BillingManager billingManager = BillingManager.instance;
            if (billingManager == null) {
                billingManager = new BillingManager();
                BillingManager.instance = billingManager;
            }
            // Initialize runs on every execution, including when the instance already existed.
            billingManager.initialize(getApplicationContext());
        } catch (Exception e) {
            Log.d("_inApp", "inapp " + e.getMessage());
        }
        // A non-empty config map skips the reload, so repeated runs do not fetch it again.
        if (AppData.remoteConfigs.isEmpty()) {
            AppUtils.initRemoteConfig(getApplicationContext(), NoOpBooleanHandler.INSTANCE);
        }
        // Success is returned in every case, so WorkManager does not retry this work even after a
        // billing error.
        return new ListenableWorker.Result.Success();
    }
}
