package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda that takes no arguments and returns Unit.
 */
public final class EmptyUnitFunction extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyUnitFunction INSTANCE = new EmptyUnitFunction();

    /**
     * Arity 0, as Function0 requires.
     */
    public EmptyUnitFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
