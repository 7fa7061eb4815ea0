package app.listeners;

/**
 * Shared stateless instance whose a() has no side effects.
 */
public final class NoOpAction extends h.n.b.e_2 implements h.n.a.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return h.j_2.a;
    }
}
