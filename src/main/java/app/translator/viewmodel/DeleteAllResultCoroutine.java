package app.translator.viewmodel;

import h.j_2;
import h.l.d_2;
import h.l.j.a.e_2;
import h.l.j.a.h_2;
import h.n.a.l_2;
import h.n.a.p;

/**
 * Reports the end of deleteAll by passing an empty string to onComplete.
 */
@e_2(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteAll$1$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllResultCoroutine extends h_2 implements p {
    public final l_2<String, j_2> onComplete;

    public DeleteAllResultCoroutine(l_2<? super String, j_2> onComplete, d_2<? super DeleteAllResultCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.onComplete = (l_2<String, j_2>) onComplete;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new DeleteAllResultCoroutine(this.onComplete, (d_2) continuation);
    }

    // Calls onComplete directly instead of going through invokeSuspend. Both paths pass the same
    // empty string.
    @Override
    public Object c(Object obj, Object continuation) {
        DeleteAllResultCoroutine coroutine = new DeleteAllResultCoroutine(this.onComplete, (d_2) continuation);
        j_2 unit = j_2.a;
        e.d.b.c.a.G0(unit);
        coroutine.onComplete.invoke("");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.d.b.c.a.G0(obj);
        this.onComplete.invoke("");
        return j_2.a;
    }
}
