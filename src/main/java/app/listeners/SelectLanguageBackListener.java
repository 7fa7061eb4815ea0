/*
 * Routes a click to the language selection screen's onBackPressed, giving the bound view the same
 * effect as the back action. The clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLanguageBackListener implements View.OnClickListener {
    public final SelectLanguage selectLanguage;

    public SelectLanguageBackListener(SelectLanguage selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    @Override
    public final void onClick(View view) {
        SelectLanguage selectLanguage = this.selectLanguage;
        Intrinsics.checkNotNullParameter(selectLanguage, "this$0");
        selectLanguage.onBackPressed();
    }
}
