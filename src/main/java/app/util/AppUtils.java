/*
 * Static helpers shared by the screens: a fixed language table turned into AllLanguage lists,
 * string preferences in one private SharedPreferences file with per-key defaults, Remote Config
 * fetching and lookups into AppData.remoteConfigs, plus clipboard and toast helpers. The class
 * holds no instance state. The only shared state is the constant table, the defaults map filled
 * once at class load, and the external AppData list. getRemoteConfig finds a placement only after
 * initRemoteConfig has reported success, so screens that read placements in onCreate depend on
 * that order.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.config.AppData;
import app.config.FailureCallback;
import app.config.RemoteConfigCallback;

import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's helper functions, shared by every screen.
 */
public final class AppUtils {
    /**
     * Every language the app translates: English name, code for the translate and speech services,
     * and the language's own name for itself. Sorted by name.
     */
    private static final String[][] LANGUAGES = {
        {"Afrikaans", "af", "Afrikaans"},
        {"Albanian", "sq", "Shqip"},
        {"Amharic", "am", "አማርኛ"},
        {"Arabic", "ar", "العربية"},
        {"Armenian", "hy", "Հայերեն"},
        {"Azerbaijani", "az", "Azərbaycan"},
        {"Basque", "eu", "Euskara"},
        {"Belarusian", "be", "Беларуская"},
        {"Bengali", "bn", "বাংলা"},
        {"Bosnian", "bs", "Bosanski"},
        {"Bulgarian", "bg", "Български"},
        {"Catalan", "ca", "Català"},
        {"Chinese (Simplified)", "zh-CN", "简体中文"},
        {"Chinese (Traditional)", "zh-TW", "繁體中文"},
        {"Croatian", "hr", "Hrvatski"},
        {"Czech", "cs", "Čeština"},
        {"Danish", "da", "Dansk"},
        {"Dutch", "nl", "Nederlands"},
        {"English", "en", "English"},
        {"Esperanto", "eo", "Esperanto"},
        {"Estonian", "et", "Eesti"},
        {"Filipino", "tl", "Filipino"},
        {"Finnish", "fi", "Suomi"},
        {"French", "fr", "Français"},
        {"Galician", "gl", "Galego"},
        {"Georgian", "ka", "ქართული"},
        {"German", "de", "Deutsch"},
        {"Greek", "el", "Ελληνικά"},
        {"Gujarati", "gu", "ગુજરાતી"},
        {"Hebrew", "iw", "עברית"},
        {"Hindi", "hi", "हिन्दी"},
        {"Hungarian", "hu", "Magyar"},
        {"Icelandic", "is", "Íslenska"},
        {"Indonesian", "id", "Bahasa Indonesia"},
        {"Irish", "ga", "Gaeilge"},
        {"Italian", "it", "Italiano"},
        {"Japanese", "ja", "日本語"},
        {"Kannada", "kn", "ಕನ್ನಡ"},
        {"Kazakh", "kk", "Қазақ"},
        {"Korean", "ko", "한국어"},
        {"Latvian", "lv", "Latviešu"},
        {"Lithuanian", "lt", "Lietuvių"},
        {"Macedonian", "mk", "Македонски"},
        {"Malay", "ms", "Bahasa Melayu"},
        {"Malayalam", "ml", "മലയാളം"},
        {"Marathi", "mr", "मराठी"},
        {"Nepali", "ne", "नेपाली"},
        {"Norwegian", "no", "Norsk"},
        {"Persian", "fa", "فارسی"},
        {"Polish", "pl", "Polski"},
        {"Portuguese", "pt", "Português"},
        {"Punjabi", "pa", "ਪੰਜਾਬੀ"},
        {"Romanian", "ro", "Română"},
        {"Russian", "ru", "Русский"},
        {"Serbian", "sr", "Српски"},
        {"Slovak", "sk", "Slovenčina"},
        {"Slovenian", "sl", "Slovenščina"},
        {"Spanish", "es", "Español"},
        {"Swahili", "sw", "Kiswahili"},
        {"Swedish", "sv", "Svenska"},
        {"Tamil", "ta", "தமிழ்"},
        {"Telugu", "te", "తెలుగు"},
        {"Thai", "th", "ไทย"},
        {"Turkish", "tr", "Türkçe"},
        {"Ukrainian", "uk", "Українська"},
        {"Urdu", "ur", "اردو"},
        {"Uzbek", "uz", "Oʻzbek"},
        {"Vietnamese", "vi", "Tiếng Việt"},
        {"Welsh", "cy", "Cymraeg"},
        {"Zulu", "zu", "isiZulu"},
    };

    /** The one preferences file of the app; every value in it is a string. */
    private static final String PREFERENCES = "translator";

    /** What getPreference answers for a key that was never saved. */
    private static final HashMap<String, String> DEFAULTS = new HashMap<>();

    static {
        // Filled once when the class loads, before any getPreference call can run; a key not put
        // here falls back to an empty string.
        DEFAULTS.put("first_time", "yes");
        DEFAULTS.put("rating", "not");
        DEFAULTS.put("con_sub_count", "0");
        DEFAULTS.put("A_S_T", "off");
        DEFAULTS.put("A_S_C", "off");
        DEFAULTS.put("clipService", "off");
        DEFAULTS.put("S_T_H", "on");
        DEFAULTS.put("app_language", "English");
        DEFAULTS.put("dic_language", "English");
        DEFAULTS.put("dic_Code", "en");
        // The three From keys and the three To keys share the same pair, so each screen starts on
        // English to Spanish until its own key is saved.
        for (String key : new String[]{"T_From", "C_From", "V_From"}) {
            DEFAULTS.put(key, "English");
        }
        for (String key : new String[]{"T_To", "C_To", "V_To"}) {
            DEFAULTS.put(key, "Spanish");
        }
    }

    /**
     * Private constructor: the class is used only through its static members.
     */
    private AppUtils() {
    }

    /** The string saved under key, or its default ("" for a key without one). */
    public static String getPreference(Context context, String key) {
        // Example: on a fresh install "C_To" gives "Spanish" and an unknown key gives "". A saved
        // value always wins over the default, even an empty one.
        String fallback = DEFAULTS.get(key);
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, fallback == null ? "" : fallback);
    }

    /** Saves value under key. Every value is kept as a string, whatever type ("string", "int") says. */
    public static void savePreference(Context context, String type, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getPreference right after already sees the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Fetches and activates Firebase Remote Config. On success RemoteConfigCallback adds the
     * "ad_config" placements to AppData.remoteConfigs and answers backTo true (false when the JSON
     * is wrong); on failure FailureCallback answers false. The answer comes on the main thread.
     */
    public static void initRemoteConfig(Context context, Function1<? super Boolean, Unit> backTo) {
        // getInstance() returns the default app's shared instance, so fetched values are the same
        // for every caller. The task succeeds whether or not new values were activated, so the
        // success listener runs in both cases.
        FirebaseRemoteConfig firebaseRemote = FirebaseRemoteConfig.getInstance();
        firebaseRemote.fetchAndActivate()
                .addOnSuccessListener(new RemoteConfigCallback(firebaseRemote, backTo))
                .addOnFailureListener(new FailureCallback(backTo));
    }

    /** The ad placement of that name in AppData.remoteConfigs, or null before the config has it. */
    public static RemoteConfig getRemoteConfig(String name) {
        // Linear scan in list order: the name must match exactly, case included, and with
        // duplicate names the first entry wins.
        for (RemoteConfig config : AppData.remoteConfigs) {
            if (config.getName().equals(name)) {
                return config;
            }
        }
        return null;
    }

    /** The languages the app's own language can be set to (LanguageDialog, "app_language"): their names. */
    public static String[] getAppLanguages() {
        // A fresh array on each call, with the same order and length as LANGUAGES, so index i here
        // is the i-th entry of getLanguages().
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            names[i] = LANGUAGES[i][0];
        }
        return names;
    }

    /** text with its first letter in upper case by the rules of locale ("noun" → "Noun"). */
    public static String capitalize(String text, Locale locale) {
        // Only the first char is changed, and the locale matters for letters such as i, which
        // becomes dotted İ under a Turkish locale; the empty check keeps substring from throwing
        // on "".
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }

    /**
     * A new list of every language, in name order. Each language's flag is the drawable named
     * flag_ and its code (zh-CN: flag_zh_cn); the first language of each letter is a header row.
     */
    public static ArrayList<AllLanguage> getLanguages() {
        ArrayList<AllLanguage> languages = new ArrayList<>();
        // 0 equals no first letter, so the first language always opens a header row.
        char letter = 0;
        for (String[] language : LANGUAGES) {
            // Example: "zh-TW" becomes "flag_zh_tw", while "fr" just gains the prefix, giving
            // "flag_fr". toLowerCase() here uses the default locale.
            String flag = "flag_" + language[1].toLowerCase().replace('-', '_');
            // The header flag compares each first letter with the previous entry's, which works
            // only because LANGUAGES is sorted by name: "Basque" follows "Azerbaijani", so it
            // opens the B rows, while "Belarusian" after it does not.
            languages.add(new AllLanguage(language[0], language[1], flag, language[2], language[0].charAt(0) != letter));
            letter = language[0].charAt(0);
        }
        return languages;
    }

    /** The language of that English name (as getLanguages() lists it), or null for an unknown name. */
    public static AllLanguage languageByName(String name) {
        // Rebuilds the whole list on every call, so each result is a new object. The match is
        // exact and case-sensitive, so "english" gives null.
        for (AllLanguage language : getLanguages()) {
            if (language.getName().equals(name)) {
                return language;
            }
        }
        return null;
    }

    /** Puts text on the clipboard as plain text ("" empties it). */
    public static void copyToClipboard(Context context, String text) {
        // "text" is only the clip's label; the new clip replaces whatever the clipboard held.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** A short toast. */
    public static void showMessage(Context context, String message) {
        // Needs a thread with a Looper, in practice the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
