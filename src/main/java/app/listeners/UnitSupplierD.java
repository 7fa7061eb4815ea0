package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback that takes no arguments and always returns Unit.INSTANCE.
 */
public final class UnitSupplierD extends Lambda implements Function0 {
    public static final UnitSupplierD instance = new UnitSupplierD();

    public UnitSupplierD() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
