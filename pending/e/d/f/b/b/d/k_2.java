package e.d.f.b.b.d;

public final class k_2 {
    public final e.d.f.a.d.d_2 b;

    public final l_2 a;

    public k_2(

            l_2 provider,

            e.d.f.a.d.d_2 mapper) {
        // Just stores both dependencies; neither is checked for null here.
        this.a = provider;
        this.b = mapper;
    }

}
