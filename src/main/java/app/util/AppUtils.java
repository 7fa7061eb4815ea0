package app.util;

import com.garmedor.translator.models.AllLanguage;

import java.util.ArrayList;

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

    private AppUtils() {
    }

    /**
     * A new list of every language, in name order. Each language's flag is the drawable named
     * flag_ and its code (zh-CN: flag_zh_cn); the first language of each letter is a header row.
     */
    public static ArrayList<AllLanguage> getLanguages() {
        ArrayList<AllLanguage> languages = new ArrayList<>();
        char letter = 0;
        for (String[] language : LANGUAGES) {
            String flag = "flag_" + language[1].toLowerCase().replace('-', '_');
            languages.add(new AllLanguage(language[0], language[1], flag, language[2], language[0].charAt(0) != letter));
            letter = language[0].charAt(0);
        }
        return languages;
    }
}
