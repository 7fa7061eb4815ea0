package e.d.f.b.b.d;

/**
 * Only b and a may throw the checked e.d.f.a.a; c cannot.
 */
public interface j_2 {
    e.d.f.b.b.a b(e.d.f.b.a.a input) throws e.d.f.a.a;

    void a() throws e.d.f.a.a;

    void c();
}
