package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import h.j_2;
import h.l.d_2;
import h.l.j.a.e_2;
import h.l.j.a.h_2;
import h.n.a.l_2;
import h.n.a.p;

/**
 * Clears the dictionary table, then launches DeleteAllResultCoroutine to report that the work is
 * done.
 */
@e_2(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteAll$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllCoroutine extends h_2 implements p {
    public final DataBase database;
    public final l_2<String, j_2> onComplete;

    public DeleteAllCoroutine(DataBase dataBase, l_2<? super String, j_2> onComplete, d_2<? super DeleteAllCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.database = dataBase;
        this.onComplete = (l_2<String, j_2>) onComplete;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new DeleteAllCoroutine(this.database, this.onComplete, (d_2) continuation);
    }

    // Runs the whole body on a fresh copy and then returns, because nothing in the body suspends.
    @Override
    public Object c(Object obj, Object continuation) {
        DeleteAllCoroutine coroutine = new DeleteAllCoroutine(this.database, this.onComplete, (d_2) continuation);
        j_2 unit = j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.d.b.c.a.G0(obj);
        // The delete finishes before the completion step is launched, so onComplete never runs
        // ahead of the clear.
        this.database.dictionaryDao().deleteAll();
        e.d.b.c.a.b0(e.d.b.c.a.a(i.a.o1.l_2.c), null, null, new DeleteAllResultCoroutine(this.onComplete, null), 3, null);
        return j_2.a;
    }
}
