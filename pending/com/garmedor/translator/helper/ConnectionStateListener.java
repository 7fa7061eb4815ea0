package com.garmedor.translator.helper;

import h.j_2;
import h.n.a.l_2;
import h.n.b.e_2;

public final class ConnectionStateListener extends e_2 implements l_2 {

    /**
     * One shared stateless instance; invoke throws on a null or non-Boolean argument.
     */
    public static final ConnectionStateListener instance = new ConnectionStateListener();

    // The received connection state is ignored
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return j_2.a;
    }

    public ConnectionStateListener() {
        super(1);
    }
}
