package e.d.f.b.b.d;

import e.d.b.b.h.i.jc;

public final class i_2 {
    /**
     * One shared jc instance, created when this class is first initialized.
     */
    public static final jc a = new jc();

}
