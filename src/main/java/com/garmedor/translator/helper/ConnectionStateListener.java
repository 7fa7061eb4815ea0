package com.garmedor.translator.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStateListener extends Lambda implements Function1 {

    /**
     * One shared stateless instance; invoke throws on a null or non-Boolean argument.
     */
    public static final ConnectionStateListener instance = new ConnectionStateListener();

    // The received connection state is ignored
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public ConnectionStateListener() {
        super(1);
    }
}
