/*
 * Routes any click on the view it is attached to into SelectLanguage.onBackPressed and ignores the
 * view argument. Its body matches SelectLanguageMenuBackListener line for line.
 */
package app.listeners;

import android.view.View;

import com.garmedor.translator.activity.SelectLanguage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as SelectLanguageMenuBackListener. It goes through onBackPressed, so
 * SelectLanguage's own back handling applies.
 */
public final class SelectLanguageSearchBackListener implements View.OnClickListener {
    /**
     * The only state in this listener; it is set once in the constructor.
     */
    public final SelectLanguage selectLanguage;

    public SelectLanguageSearchBackListener(SelectLanguage selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    @Override
    public final void onClick(View view) {
        SelectLanguage selectLanguage = this.selectLanguage;
        Intrinsics.checkNotNullParameter(selectLanguage, "this$0");
        selectLanguage.onBackPressed();
    }
}
