/*
 * Clears the dictionary table and then signals completion. invokeSuspend runs
 * dictionaryDao().deleteAll() and then launches DeleteAllResultCoroutine on the main dispatcher,
 * which calls onComplete. create makes the copy that coroutine machinery resumes into
 * invokeSuspend. invoke instead runs that body inline on a fresh copy.
 */
package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteAll$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBase database;
    public final Function1<String, Unit> onComplete;

    public DeleteAllCoroutine(DataBase dataBase, Function1<? super String, Unit> onComplete, Continuation<? super DeleteAllCoroutine> continuation) {
        // 2 is the arity: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.database = dataBase;
        this.onComplete = (Function1<String, Unit>) onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured database and callback into a new instance bound to the given
        // continuation; value is unused.
        return (Continuation<Unit>) (Continuation) new DeleteAllCoroutine(this.database, this.onComplete, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; only the continuation is passed to the fresh copy.
        DeleteAllCoroutine coroutine = new DeleteAllCoroutine(this.database, this.onComplete, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend is called directly, the delete runs on the thread that called
        // invoke, and any exception from it reaches that caller.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value holds a failure; Unit passes through.
        ResultKt.throwOnFailure(result);
        this.database.dictionaryDao().deleteAll();
        // The delete has finished before this launch, so onComplete runs after the table is
        // emptied. launch returns at once and the callback runs later on the main thread, in a new
        // scope not tied to any caller's.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAllResultCoroutine(this.onComplete, null));
        return Unit.INSTANCE;
    }
}
