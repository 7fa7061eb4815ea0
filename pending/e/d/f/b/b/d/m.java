package e.d.f.b.b.d;

public final class m {
    public final a a;

    public m(

            a instance) {
        // Stores the given a as is; null is not rejected here.
        this.a = instance;
    }

}
