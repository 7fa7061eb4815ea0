package app.adapter;

import app.util.AppUtils;
import android.view.View;

import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the clicked language's name under the owner's key, then invokes owner.itemClick.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    public final SingleLanguageAdapter owner;

    public final AllLanguage language;

    public LanguageItemClickListener(SingleLanguageAdapter owner, AllLanguage language) {
        this.owner = owner;
        this.language = language;
    }

    @Override
    public final void onClick(View v) {
        SingleLanguageAdapter owner = this.owner;
        AllLanguage language = this.language;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(language, "$item");
        // The name is stored before itemClick runs, so the new choice is already saved when it
        // fires.
        AppUtils.savePreference(owner.getContext(), "string", owner.key, language.getName());
        owner.itemClick.invoke();
    }
}
