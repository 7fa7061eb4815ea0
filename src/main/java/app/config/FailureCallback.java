package app.config;

import android.util.Log;

import e.d.b.b.k.f_2;

import h.n.a.l_2;
import h.n.b.Intrinsics;

/**
 * Failure handler for the remote config fetch. It logs a fixed line and reports false to backTo.
 */
public final class FailureCallback implements f_2 {
    public final l_2 backTo;

    public FailureCallback(l_2 backTo) {
        this.backTo = backTo;
    }

    @Override
    public final void b(Exception exc) {
        l_2 callback = backTo;
        Intrinsics.e(callback, "$backTo");
        Intrinsics.e(exc, "it");
        // Only a fixed text is logged; the exception itself is not.
        Log.d("jsonException", "FailedRemoteConfig: ");
        callback.invoke(Boolean.FALSE);
    }
}
