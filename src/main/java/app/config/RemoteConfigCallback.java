/*
 * Turns a successful remote config fetch into RemoteConfig objects. The ad_config string is read
 * as JSON, and each object in its items array is converted and appended to AppData.remoteConfigs.
 * backTo then gets true. Malformed JSON stops parsing, logs the message and gives backTo false,
 * but items appended before the bad one stay in the list. FailureCallback covers the case where
 * the fetch itself fails.
 */
package app.config;

import android.util.Log;

import com.garmedor.translator.models.RemoteConfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigCallback implements OnSuccessListener {
    public final FirebaseRemoteConfig firebaseRemote;
    public final Function1 backTo;

    public RemoteConfigCallback(FirebaseRemoteConfig firebaseRemote, Function1 backTo) {
        this.firebaseRemote = firebaseRemote;
        this.backTo = backTo;
    }

    // Parses the "ad_config" items into AppData.remoteConfigs and reports the outcome to backTo.
    @Override
    public final void onSuccess(Object result) {
        try {
            // A value that is not a JSON object holding an items array throws JSONException, which
            // the catch below turns into false.
            String configJson = firebaseRemote.getString("ad_config");
            JSONArray items = new JSONObject(configJson).getJSONArray("items");
            int length = items.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = items.getJSONObject(i);
                // name, priority and show are required: a missing one throws JSONException and
                // ends the loop partway through.
                String name = item.getString("name");
                String priority = item.getString("priority");
                boolean show = item.getBoolean("show");
                String id;
                if (item.has("id")) {
                    id = item.getString("id");
                } else {
                    id = null;
                }
                Integer counter;
                if (item.has("counter")) {
                    counter = item.getInt("counter");
                } else {
                    counter = null;
                }
                Boolean dialogShow;
                if (item.has("dialog_show")) {
                    dialogShow = item.getBoolean("dialog_show");
                } else {
                    dialogShow = null;
                }
                Long dialogTime;
                if (item.has("dialog_time")) {
                    dialogTime = item.getLong("dialog_time");
                } else {
                    dialogTime = null;
                }
                String placement;
                if (item.has("placement")) {
                    placement = item.getString("placement");
                } else {
                    placement = null;
                }
                // Absent placement and id become empty strings, absent counter and dialog_time
                // become 0, and absent dialog_show becomes false. For example, an item with only
                // name, priority and show yields placement "", counter 0, id "", dialogShow false
                // and dialogTime 0, so RemoteConfig never receives null for these.
                if (placement == null) {
                    placement = "";
                }
                int counterValue = counter == null ? 0 : counter.intValue();
                if (id == null) {
                    id = "";
                }
                boolean dialogShowValue = dialogShow == null ? false : dialogShow.booleanValue();
                long dialogTimeValue = dialogTime == null ? 0L : dialogTime.longValue();
                // The constructor takes name, show, priority, placement, counter, id, dialogShow,
                // dialogTime, which differs from the read order above, so keep to it when adding a
                // field.
                AppData.remoteConfigs.add(new RemoteConfig(name, show, priority, placement, counterValue, id, dialogShowValue, dialogTimeValue));
            }
            // Reached only after every item has been parsed and added.
            backTo.invoke(Boolean.TRUE);
        } catch (JSONException e) {
            Log.d("jsonException", Intrinsics.stringPlus("initRemoteConfig: ", e.getMessage()));
            backTo.invoke(Boolean.FALSE);
        }
    }
}
