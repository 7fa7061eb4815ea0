package app.listeners;

import app.lang.model.TranslationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Stores the given id in the TranslationEntry
public final class AssignSelectionAction extends Lambda implements Function1 {

    public final TranslationEntry item;

    public AssignSelectionAction(TranslationEntry item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        long it = ((Number) obj).longValue();
        // The narrowing cast keeps only the low 32 bits, so 2147483648 becomes -2147483648.
        item.entryId = (int) it;
        return Unit.INSTANCE;
    }
}
