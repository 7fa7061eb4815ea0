package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback that takes no arguments and always returns Unit.INSTANCE.
 */
public final class UnitSupplierE extends Lambda implements Function0 {
    public static final UnitSupplierE instance = new UnitSupplierE();

    public UnitSupplierE() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
