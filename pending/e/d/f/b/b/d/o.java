package e.d.f.b.b.d;

import e.d.d.m.q;

public final class o implements q {
    @Override
    public final Object a(e.d.d.m.o container) {
        // Pulls l_2 and d_2 from the container, in that argument order.
        return new k_2(container.a(l_2.class), container.a(e.d.f.a.d.d_2.class));
    }

    public static final o a = new o();
}
