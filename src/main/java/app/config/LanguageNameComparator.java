/*
 * Sorts languages alphabetically by name regardless of case, through one shared stateless
 * instance.
 */
package app.config;

import com.garmedor.translator.models.AllLanguage;

import java.util.Comparator;

/**
 * Orders AllLanguage items by name, ignoring case.
 */
public final class LanguageNameComparator implements Comparator<AllLanguage> {
    public static final LanguageNameComparator INSTANCE = new LanguageNameComparator();

    @Override
    public final int compare(AllLanguage first, AllLanguage second) {
        // Names that differ only in case compare as equal, returning 0.
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
