package app.config;

import android.annotation.SuppressLint;

import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;

import app.lang.model.TranslationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Process-wide state shared across screens, held in plain static fields that any class reads and
 * writes directly.
 */
@SuppressLint("StaticFieldLeak")
public final class AppData {
    /**
     * This is always null. Use the static fields directly.
     */
    public static final AppData instance = null;
    /** instance under the name some listeners use. */
    public static final AppData INSTANCE = null;
    /**
     * RemoteConfigCallback only ever appends to this list.
     */
    public static ArrayList<RemoteConfig> remoteConfigs = new ArrayList<>();
    public static Function1<? super String, Unit> onTextChanged = null;
    public static Function1<? super String, Unit> onWordSelected = null;
    public static AllLanguage selectedFrom = null;
    public static AllLanguage selectedTo = null;
    public static kotlin.jvm.functions.Function0<Unit> onDismiss = null;
    public static ArrayList<AllLanguage> fromLanguages = new ArrayList<>();
    public static ArrayList<AllLanguage> toLanguages = new ArrayList<>();
    public static Function1<Integer, Unit> onIndexFrom = null;
    /**
     * The multi-language screen's target languages under the name LanguageSelectListener uses: the
     * very list fromLanguages, so the sheet's picks land where the screen reads them.
     */
    public static final ArrayList<AllLanguage> selectedLanguages = fromLanguages;
    /** Told the name of a target language picked (added) or dropped in the multi-language sheet. */
    public static Function1<? super String, Unit> onLanguageAdded = null;
    public static Function1<? super String, Unit> onLanguageRemoved = null;
    public static Function1<? super Integer, Unit> onIndexTo = null;
    public static Function1<? super String, Unit> onLanguageSelected = null;
    public static boolean isRemoteLoaded = false;
    public static ArrayList<TranslationEntry> favourites = new ArrayList<>();
    public static boolean isAdShown = false;
}
