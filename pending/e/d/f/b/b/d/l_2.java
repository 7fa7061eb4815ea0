package e.d.f.b.b.d;

public final class l_2 extends e.d.f.a.d.e_2 {
    public final e.d.f.a.d.i_2 b;

    public l_2(

            e.d.f.a.d.i_2 options) {
        this.b = options;
    }

    @Override
    public final Object a(Object obj) {
        // Non-c_2 input throws ClassCastException; each call builds a new instance.
        e.d.f.b.b.c_2 config = (e.d.f.b.b.c_2) obj;

        return new a(this.b, config);
    }
}
