/*
 * A one-argument function that takes a numeric id, stores it in the captured entry's entryId and
 * returns Unit.
 */
package app.listeners;

import app.lang.model.TranslationEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslationIdSetter extends Lambda implements Function1 {
    public final TranslationEntry entry;

    public TranslationIdSetter(TranslationEntry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public Object invoke(Object obj) {
        long it = ((Number) obj).longValue();
        // The long is cast to int, keeping its low 32 bits: 7 stays 7, while 4294967297 becomes 1.
        this.entry.entryId = (int) it;
        return kotlin.Unit.INSTANCE;
    }
}
