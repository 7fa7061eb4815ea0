/*
 * A one-argument Kotlin function that stores a numeric result as the target entry's entryId.
 */
package app.listeners;

import app.lang.model.TranslationEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongToIntSetter extends Lambda implements Function1 {

    public final TranslationEntry target;

    public LongToIntSetter(TranslationEntry target) {
        super(1);
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // The int cast keeps only the low 32 bits, so 4294967297L becomes 1.
        target.entryId = (int) longValue;
        return Unit.INSTANCE;
    }
}
