/*
 * Full-screen dialog that lists languages in a RecyclerView and saves the one the user picks to
 * preferences. The type string picks the list: "dic_language" uses the dictionary_language
 * resource array, and any other type uses AppUtils.getAppLanguages(). onCreate loads the arrays
 * and builds a LanguageListAdapter with the saved selection and this dialog as its dismiss
 * listener. Through that interface the adapter calls onDismiss, which reads adapter.selectedIndex
 * to store the language before the dialog closes. The cancel view closes the dialog without saving
 * anything.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;

import app.util.AppUtils;
import app.adapter.LanguageListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialog extends Dialog implements LanguageListAdapter.DismissListener {
    /**
     * Chooses which list is shown and is also the preference key the chosen language is saved
     * under.
     */
    public final String type;
    /**
     * These array fields and the adapter stay null until onCreate runs; onDismiss throws if it is
     * reached before then.
     */
    public String[] dictionaryLanguages;
    /**
     * Parallel to dictionaryLanguages: entry i of each must describe the same language, because
     * onDismiss indexes both arrays with one selectedIndex.
     */
    public String[] dictionaryCodes;
    public String[] appLanguages;
    public LanguageListAdapter adapter;

    public LanguageDialog(Context context, String type) {
        super(context, R.style.DialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.diclangdialog);
        final Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT for both width and height, so the dialog fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        RecyclerView recyclerView = findViewById(R.id.rv);
        TextView cancelView = findViewById(R.id.cancel);
        String[] dictionaryLanguages = getContext().getResources().getStringArray(R.array.dictionary_language);
        Intrinsics.checkNotNullExpressionValue(dictionaryLanguages, "context.resources.getStr\u2026rray.dictionary_language)");
        this.dictionaryLanguages = dictionaryLanguages;
        String[] dictionaryCodes = getContext().getResources().getStringArray(R.array.dictionary_cods);
        Intrinsics.checkNotNullExpressionValue(dictionaryCodes, "context.resources.getStr\u2026(R.array.dictionary_cods)");
        this.dictionaryCodes = dictionaryCodes;
        this.appLanguages = AppUtils.getAppLanguages();
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LanguageListAdapter newAdapter;
        // Only the exact string "dic_language" selects the dictionary list; every other type falls
        // through to the app language list.
        if (Intrinsics.areEqual(this.type, "dic_language")) {
            String[] languages = this.dictionaryLanguages;
            if (languages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dicLang");
                throw null;
            }
            Context langContext = getContext();
            Intrinsics.checkNotNullExpressionValue(langContext, "context");
            // The value saved earlier under this type's key is handed to the adapter as the
            // current selection.
            String selectedLanguage = AppUtils.getPreference(langContext, this.type);
            String type = this.type;
            newAdapter = new LanguageListAdapter(languages, selectedLanguage, type, this);
        } else {
            String[] languages = this.appLanguages;
            if (languages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLang");
                throw null;
            }
            Context langContext = getContext();
            Intrinsics.checkNotNullExpressionValue(langContext, "context");
            String selectedLanguage = AppUtils.getPreference(langContext, this.type);
            String type = this.type;
            newAdapter = new LanguageListAdapter(languages, selectedLanguage, type, this);
        }
        adapter = newAdapter;
        if (newAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(newAdapter);
        // Cancel only dismisses the dialog, so onDismiss is skipped and no preference is written.
        cancelView.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Reached through LanguageListAdapter.DismissListener rather than through Dialog's own
     * dismiss, so closing by cancel or back never gets here.
     */
    @Override
    public void onDismiss() {
        if (Intrinsics.areEqual(this.type, "dic_language")) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String type = this.type;
            String[] languages = this.dictionaryLanguages;
            if (languages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dicLang");
                throw null;
            }
            LanguageListAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Stores the name under the type key. For example, type "dic_language" with
            // selectedIndex 2 stores dictionaryLanguages[2]; an index outside the array throws.
            AppUtils.savePreference(context, "string", type, languages[adapter.selectedIndex]);
            Context codeContext = getContext();
            Intrinsics.checkNotNullExpressionValue(codeContext, "context");
            String[] codes = this.dictionaryCodes;
            if (codes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dicCode");
                throw null;
            }
            LanguageListAdapter codeAdapter = this.adapter;
            if (codeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The code at the same index goes under the fixed key "dic_Code", so the name and code
            // stay paired.
            AppUtils.savePreference(codeContext, "string", "dic_Code", codes[codeAdapter.selectedIndex]);
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String type = this.type;
            String[] languages = this.appLanguages;
            if (languages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLang");
                throw null;
            }
            LanguageListAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            AppUtils.savePreference(context, "string", type, languages[adapter.selectedIndex]);
        }
        // The dialog is closed only after the preferences are written.
        dismiss();
    }
}
