/*
 * Handles a failed remote config fetch by logging under the jsonException tag and reporting false
 * to backTo, the failure side of RemoteConfigCallback.
 */
package app.config;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureCallback implements OnFailureListener {
    public final Function1 backTo;

    public FailureCallback(Function1 backTo) {
        this.backTo = backTo;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.d("jsonException", "FailedRemoteConfig: ");
        backTo.invoke(Boolean.FALSE);
    }
}
