/*
 * Records a language in the multi-language table through multiLangDao. invokeSuspend looks the
 * language up, inserts a new MultiLangEntry when nothing matches, and otherwise updates with an
 * entry built from the language name. invoke runs the same body inline on a fresh copy, on the
 * calling thread. create supplies the copy that coroutine machinery resumes. Each run makes one
 * query followed by exactly one write.
 */
package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.MultiLangEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.garmedor.translator.viewmodel.TranslationViewModel$insertMultiLang$1", f = "TranslationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertMultiLangCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBase database;
    public final String language;

    public InsertMultiLangCoroutine(DataBase dataBase, String language, Continuation<? super InsertMultiLangCoroutine> continuation) {
        // 2 is the arity: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.database = dataBase;
        this.language = language;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertMultiLangCoroutine(this.database, this.language, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InsertMultiLangCoroutine coroutine = new InsertMultiLangCoroutine(this.database, this.language, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend is called directly, the query and the write happen on the thread
        // that called invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value holds a failure, before the table is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Inserts the language when it is new, otherwise updates the stored entry.
        if (this.database.multiLangDao().findByLanguage(this.language).isEmpty()) {
            this.database.multiLangDao().insert(new MultiLangEntry(this.language));
        } else {
            // The update passes a new object built only from the language name, not the stored
            // row.
            this.database.multiLangDao().update(new MultiLangEntry(this.language));
        }
        return Unit.INSTANCE;
    }
}
