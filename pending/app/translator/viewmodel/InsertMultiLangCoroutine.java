package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.MultiLangEntry;

import h.j_2;
import h.l.d_2;
import h.l.j.a.e_2;
import h.l.j.a.h_2;
import h.n.a.p;

/**
 * Records a language in the recent-languages table. The lookup and the write run in one pass with
 * no suspension.
 */
@e_2(c = "com.garmedor.translator.viewmodel.TranslationViewModel$insertMultiLang$1", f = "TranslationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertMultiLangCoroutine extends h_2 implements p {
    public final DataBase database;
    public final String language;

    public InsertMultiLangCoroutine(DataBase dataBase, String str, d_2<? super InsertMultiLangCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.database = dataBase;
        this.language = str;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new InsertMultiLangCoroutine(this.database, this.language, (d_2) continuation);
    }

    // Runs the body on a new instance that has the same database and language.
    @Override
    public Object c(Object obj, Object continuation) {
        InsertMultiLangCoroutine coroutine = new InsertMultiLangCoroutine(this.database, this.language, (d_2) continuation);
        j_2 unit = j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e.d.b.c.a.G0(obj);
        // Inserts the language when it is new, otherwise updates the stored entry.
        if (this.database.recentLanguageDao().findByLanguage(this.language).isEmpty()) {
            // Both branches build the entry from the language string alone.
            this.database.recentLanguageDao().insert(new MultiLangEntry(this.language));
        } else {
            // Reached when findByLanguage returns at least one row for this language.
            this.database.recentLanguageDao().update(new MultiLangEntry(this.language));
        }
        return j_2.a;
    }
}
