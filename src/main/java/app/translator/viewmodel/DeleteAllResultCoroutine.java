/*
 * Reports the end of a delete-all by calling onComplete with an empty string. DeleteAllCoroutine
 * launches it on the main dispatcher. launch goes through create and then invokeSuspend. invoke
 * reaches the same single call on a fresh copy without passing through invokeSuspend.
 */
package app.translator.viewmodel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.garmedor.translator.viewmodel.DictionaryViewModel$deleteAll$1$1", f = "DictionaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> onComplete;

    public DeleteAllResultCoroutine(Function1<? super String, Unit> onComplete, Continuation<? super DeleteAllResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.onComplete = (Function1<String, Unit>) onComplete;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllResultCoroutine(this.onComplete, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DeleteAllResultCoroutine coroutine = new DeleteAllResultCoroutine(this.onComplete, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this check always passes.
        ResultKt.throwOnFailure(unit);
        // The empty string carries no data, so receivers can only treat this call as a completion
        // signal.
        coroutine.onComplete.invoke("");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On the launched path, this is where onComplete runs, on the main dispatcher's thread.
        this.onComplete.invoke("");
        return Unit.INSTANCE;
    }
}
