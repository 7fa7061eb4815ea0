/*
 * Copies a stored dictionary entry into favourites. invokeSuspend looks the word up through
 * dictionaryDao and inserts a FavoriteDictionaryEntry built from that entry's word and savedList.
 * invoke runs the same body inline on a fresh copy, on the calling thread. create supplies the
 * copy that coroutine machinery resumes. Nothing is returned to the caller.
 */
package app.translator.viewmodel;

import com.garmedor.translator.database.DataBase;

import app.lang.model.DictionaryEntry;
import app.lang.model.FavoriteDictionaryEntry;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$insertFavourite$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataBase database;
    public final String word;

    public InsertFavouriteCoroutine(DataBase dataBase, String word, Continuation<? super InsertFavouriteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.database = dataBase;
        this.word = word;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertFavouriteCoroutine(this.database, this.word, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InsertFavouriteCoroutine coroutine = new InsertFavouriteCoroutine(this.database, this.word, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Calling invokeSuspend directly means the lookup and the insert run on whatever thread
        // calls invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value holds a failure, before any database access.
        ResultKt.throwOnFailure(result);
        // The word must already be stored: if getByWord gives null, the next line throws
        // NullPointerException before anything is inserted.
        DictionaryEntry entry = this.database.dictionaryDao().getByWord(this.word);
        // Only word and savedList are taken from the stored entry.
        this.database.dictionaryFavDao().insert(new FavoriteDictionaryEntry(0, entry.word, entry.savedList));
        return Unit.INSTANCE;
    }
}
