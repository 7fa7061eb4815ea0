package e.d.f.b.b.d;

import e.d.d.m.q;

public final class n implements q {
    @Override
    public final Object a(e.d.d.m.o container) {
        // Each call builds a new l_2 from the container's i_2.
        return new l_2(container.a(e.d.f.a.d.i_2.class));
    }

    public static final n a = new n();
}
