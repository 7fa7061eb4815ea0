package app.config;

import android.annotation.SuppressLint;

import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;

import app.lang.model.TranslationEntry;

import h.j_2;
import h.n.a.l_2;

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
    /**
     * RemoteConfigCallback only ever appends to this list.
     */
    public static ArrayList<RemoteConfig> remoteConfigs = new ArrayList<>();
    public static l_2<? super String, j_2> onTextChanged = null;
    public static l_2<? super String, j_2> onWordSelected = null;
    public static AllLanguage selectedFrom = null;
    public static AllLanguage selectedTo = null;
    public static h.n.a.a<j_2> onDismiss = null;
    public static ArrayList<AllLanguage> fromLanguages = new ArrayList<>();
    public static ArrayList<AllLanguage> toLanguages = new ArrayList<>();
    public static l_2<? super Integer, j_2> onIndexFrom = null;
    public static l_2<? super Integer, j_2> onIndexTo = null;
    public static l_2<? super String, j_2> onLanguageSelected = null;
    public static boolean isRemoteLoaded = false;
    public static ArrayList<TranslationEntry> favourites = new ArrayList<>();
    public static boolean isAdShown = false;
}
