package app.init;

import h.j_2;
import h.n.a.l_2;
import h.n.b.e_2;

/**
 * One-argument callback that unboxes a Boolean and discards it. Any argument that is not a Boolean
 * fails the cast.
 */
public final class NoOpBooleanHandler extends e_2 implements l_2 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return j_2.a;
    }
}
