package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback that takes no arguments and always returns Unit.INSTANCE.
 */
public final class UnitSupplierC extends Lambda implements Function0 {
    public static final UnitSupplierC instance = new UnitSupplierC();

    public UnitSupplierC() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
