package app.config;

import com.garmedor.translator.models.AllLanguage;

import java.util.Comparator;

/**
 * Orders AllLanguage items by name, ignoring case. Any other element type fails the cast.
 */
public final class LanguageNameComparator implements Comparator {
    public static final LanguageNameComparator INSTANCE = new LanguageNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((AllLanguage) obj).getName().compareToIgnoreCase(((AllLanguage) obj2).getName());
    }
}
