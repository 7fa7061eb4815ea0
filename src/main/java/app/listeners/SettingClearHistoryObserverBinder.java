/*
 * A one-argument Kotlin function object. Given a LiveData, it observes it with the settings screen
 * as lifecycle owner and a SettingTranslationObserver that holds the screen and the dialog, and it
 * always returns Unit. Because observe is bound to the screen's lifecycle, LiveData drops the
 * observer once the screen is destroyed.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import com.garmedor.translator.activity.Setting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a LiveData and hands it a SettingTranslationObserver tied to this settings screen and
 * dialog.
 */
public final class SettingClearHistoryObserverBinder extends Lambda implements Function1 {
    public final Setting setting;

    public final DialogInterface dialog;

    public SettingClearHistoryObserverBinder(Setting setting, DialogInterface dialog) {
        // super(1) sets the lambda's arity to one, matching Function1.
        super(1);
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        LiveData liveData = (LiveData) value;
        Intrinsics.checkNotNullParameter(liveData, "it");
        Setting setting = this.setting;
        DialogInterface dialog = this.dialog;

        // Every invocation builds a new observer. The screen is passed both as the first argument
        // and inside the observer.
        liveData.observe(setting, new SettingTranslationObserver(setting, dialog));

        return Unit.INSTANCE;
    }
}
