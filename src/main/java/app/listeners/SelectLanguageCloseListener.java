/*
 * Calls the language selection screen's onBackPressed on click, the same call
 * SelectLanguageBackListener makes. A Kotlin check throws first if the held screen is null.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLanguageCloseListener implements View.OnClickListener {
    public final SelectLanguage selectLanguage;

    public SelectLanguageCloseListener(SelectLanguage selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    @Override
    public final void onClick(View view) {
        SelectLanguage selectLanguage = this.selectLanguage;
        Intrinsics.checkNotNullParameter(selectLanguage, "this$0");
        selectLanguage.onBackPressed();
    }
}
