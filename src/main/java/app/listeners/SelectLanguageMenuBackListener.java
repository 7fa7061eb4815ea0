/*
 * Routes any click on the view it is attached to into SelectLanguage.onBackPressed and ignores the
 * view argument. Its body matches SelectLanguageSearchBackListener line for line.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;

import kotlin.jvm.internal.Intrinsics;

/**
 * On-screen back button. It goes through onBackPressed, so SelectLanguage's own back handling
 * applies just as it does for the system key.
 */
public final class SelectLanguageMenuBackListener implements View.OnClickListener {
    public final SelectLanguage selectLanguage;

    public SelectLanguageMenuBackListener(SelectLanguage selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    @Override
    public final void onClick(View view) {
        SelectLanguage selectLanguage = this.selectLanguage;
        // Throws NullPointerException only if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(selectLanguage, "this$0");
        selectLanguage.onBackPressed();
    }
}
