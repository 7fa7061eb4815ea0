/*
 * Removes one favourite dictionary entry through the favourites DAO and reports nothing back.
 * invoke and invokeSuspend perform the same single delete of the captured entry. invoke builds a
 * fresh copy with the given continuation and deletes inline on the calling thread. create supplies
 * the copy that the coroutine machinery resumes into invokeSuspend. An exception from the DAO goes
 * to whoever is running the coroutine.
 */
package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.FavoriteDictionaryEntry;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteFav$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBase database;
    public final FavoriteDictionaryEntry favourite;

    public DeleteFavouriteCoroutine(DataBase dataBase, FavoriteDictionaryEntry favoriteDictionaryEntry, Continuation<? super DeleteFavouriteCoroutine> continuation) {
        // 2 is the arity: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.database = dataBase;
        this.favourite = favoriteDictionaryEntry;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFavouriteCoroutine(this.database, this.favourite, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DeleteFavouriteCoroutine coroutine = new DeleteFavouriteCoroutine(this.database, this.favourite, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this check always passes.
        ResultKt.throwOnFailure(unit);
        // Which rows count as matching the entry is decided by the DAO's delete, not here.
        coroutine.database.dictionaryFavDao().delete(coroutine.favourite);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value holds a failure, before anything is deleted.
        ResultKt.throwOnFailure(result);
        this.database.dictionaryFavDao().delete(this.favourite);
        return Unit.INSTANCE;
    }
}
