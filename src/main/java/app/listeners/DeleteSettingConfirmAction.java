/*
 * A one-argument Kotlin function that, when invoked, shows a "Successfully Delete" toast on the
 * Setting screen and then dismisses the dialog it was built with.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.garmedor.translator.activity.Setting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DeleteSettingConfirmAction extends Lambda implements Function1 {
    public final DialogInterface dialog;
    public final Setting setting;

    public DeleteSettingConfirmAction(Setting setting, DialogInterface dialogInterface) {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.setting = setting;
        this.dialog = dialogInterface;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Setting setting = this.setting;
        Objects.requireNonNull(setting);
        Toast.makeText(setting, "Successfully Delete", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
