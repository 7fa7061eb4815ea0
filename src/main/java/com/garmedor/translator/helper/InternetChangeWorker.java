package com.garmedor.translator.helper;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.billing.ads.BillingManager;
import app.config.AppData;
import app.util.AppUtils;

public final class InternetChangeWorker extends Worker {
    public InternetChangeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // A failure while setting up billing is only logged, so the worker still goes on.
        try {
            // Lazily creates the shared billing manager before initializing it
            BillingManager instance = BillingManager.instance;
            if (instance == null) {
                instance = new BillingManager();
                BillingManager.instance = instance;
            }
            Context applicationContext = getApplicationContext();
            instance.initialize(applicationContext);
        } catch (Exception e) {
            Log.d("_inApp", "inapp " + e.getMessage());
        }
        // This step runs only while no remote configs are held.
        if (AppData.remoteConfigs.isEmpty()) {
            Context applicationContext = getApplicationContext();
            AppUtils.initRemoteConfig(applicationContext, ConnectionStateListener.instance);
        }
        // Always reports success, even when billing setup threw.
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        return success;
    }
}
