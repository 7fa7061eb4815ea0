/*
 * Starts app initialization each time a connectivity broadcast finds an active, connected network.
 * A missing ConnectivityManager, no active network or a network that is not connected does
 * nothing. Every connected broadcast posts a new InitRunnable, so initialization can run more than
 * once in one process.
 */
package com.garmedor.translator.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.init.InitRunnable;

/**
 * Receives the connectivity changes (android.net.conn.CONNECTIVITY_CHANGE) the launcher screen
 * registers it for. Each time the network is connected, it posts InitRunnable, which sets up
 * billing and fetches the remote config.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            // Uses the application context, which outlives this broadcast. The post defers the
            // work to the main looper after onReceive returns.
            new Handler(Looper.getMainLooper()).post(new InitRunnable(this, context.getApplicationContext()));
        }
    }
}
