/*
 * A shared, stateless one-argument function, reachable through INSTANCE, that accepts any Number
 * and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Accepts a number and does nothing with it.
public final class LongIgnoreAction extends Lambda implements Function1 {

    public static final LongIgnoreAction INSTANCE = new LongIgnoreAction();

    public LongIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        long it = ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
