package e.d.f.b.b.d;

import android.graphics.Matrix;

import e.d.b.b.h.g.q;
import e.d.b.b.h.i.gc;
import e.d.b.b.h.i.ic;

import java.util.List;

public final class e_2 implements ic {
    public final Matrix a_4;

    public e_2(Matrix matrix) {
        this.a_4 = matrix;
    }

    @Override
    public final Object c(Object obj) {
        Matrix matrix = this.a_4;
        gc source = (gc) obj;
        List list = e.d.b.c.a.O0(source.o);
        // When q.K holds for source.q the first argument is "", and for source.s it is "und".
        return new e.d.f.b.b.a.a_2(q.K(source.q) ? "" : source.q, e.d.b.c.a.M0(list), list, q.K(source.s) ? "und" : source.s, matrix);
    }

}
