package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda that takes no arguments and returns Unit.
 */
public final class EmptyUnitLambda extends Lambda implements Function0 {

    /**
     * Stateless shared instance; invoking it does nothing and returns Unit.
     */
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    /**
     * Arity 0, as Function0 requires.
     */
    public EmptyUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
