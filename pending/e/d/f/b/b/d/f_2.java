package e.d.f.b.b.d;

import e.d.b.b.h.i.ic;

public final class f_2 implements ic {

    public static final f_2 a = new f_2();

    @Override
    public final Object c(Object obj) {
        String str = ((e.d.f.b.b.a.b) obj).a;
        // A null a becomes an empty string, so callers never receive null.
        return str == null ? "" : str;
    }

}
