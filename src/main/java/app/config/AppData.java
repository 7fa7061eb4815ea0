/*
 * Holds process-wide mutable state as static fields: parsed remote config items, language choices,
 * result lists and callback slots that one part of the app can set and another can call. Every
 * Function field starts null, so code calling one must check it first or get a
 * NullPointerException. The lists start empty and are shared by reference, so changes made through
 * any caller are seen by all others.
 */
package app.config;

import android.annotation.SuppressLint;

import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;

import app.lang.model.TranslationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

@SuppressLint("StaticFieldLeak")
public final class AppData {
    /**
     * RemoteConfigCallback appends one entry per parsed item here and does not clear the list
     * first.
     */
    public static ArrayList<RemoteConfig> remoteConfigs = new ArrayList<>();
    public static Function1<? super String, Unit> onScreenLeft = null;
    /** Told the name of a target language picked (added) or dropped in the multi-language sheet. */
    public static Function1<String, Unit> onLanguageAdded = null;
    public static AllLanguage selectedFrom = null;
    public static AllLanguage selectedTo = null;
    public static kotlin.jvm.functions.Function0<Unit> onDismiss = null;
    public static ArrayList<AllLanguage> selectedLanguages = new ArrayList<>();
    public static ArrayList<AllLanguage> previousSelectedLanguages = new ArrayList<>();
    public static Function1<Integer, Unit> onConversationSelectionCount = null;
    public static Function1<? super Integer, Unit> onHistorySelectionCount = null;
    public static Function1<String, Unit> onLanguageRemoved = null;
    public static boolean isRemoteLoaded = false;
    public static ArrayList<TranslationEntry> multiLanguageResults = new ArrayList<>();
    public static boolean isAdShown = false;
}
