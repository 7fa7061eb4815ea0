/*
 * Shared, stateless callback that accepts a Long, ignores it and always returns Unit. The
 * longValue unboxing throws NullPointerException if the argument is null.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLongCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final NoOpLongCallback INSTANCE = new NoOpLongCallback();

    public NoOpLongCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Long l) {
        l.longValue();
        return Unit.INSTANCE;
    }
}
