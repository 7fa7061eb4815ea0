package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback that takes no arguments and always returns Unit.INSTANCE.
 */
public final class UnitSupplierA extends Lambda implements Function0 {
    public static final UnitSupplierA instance = new UnitSupplierA();

    public UnitSupplierA() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
