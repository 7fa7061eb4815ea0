/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, for places that need
 * a callback with no action.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpFunction() {
        super(0);
    }
}
