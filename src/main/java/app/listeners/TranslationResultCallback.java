/*
 * Handles the text returned by a translation request in MainActivity. A reply other than the two
 * fixed failure strings becomes a new TranslationEntry in currentTranslation, which is then saved
 * through the view model and shown in the result view. A failure string goes to showError instead.
 * In both cases the empty view is hidden, and when the "A_S_T" preference reads "on", speaking is
 * scheduled half a second later on the main thread.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.MainBinding;
import com.garmedor.translator.activity.MainActivity;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final String text;
    public final AllLanguage sourceLanguage;
    public final AllLanguage targetLanguage;

    public TranslationResultCallback(MainActivity activity, String text, AllLanguage sourceLanguage, AllLanguage targetLanguage) {
        super(1);
        this.activity = activity;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public Object invoke(Object response) {
        String translatedText = (String) response;
        Intrinsics.checkNotNullParameter(translatedText, "it");
        // Failure is detected only by an exact match with these two messages. Any other string,
        // including an empty one, is treated as a translation.
        if (!Intrinsics.areEqual(translatedText, "Fail to Translate") && !Intrinsics.areEqual(translatedText, "Connect to internet and try again")) {
            MainActivity mainActivity = this.activity;
            String data = this.text;
            AllLanguage languageFrom = this.sourceLanguage;
            AllLanguage languageTo = this.targetLanguage;
            // The entry starts with id 0. saveTranslation receives a TranslationIdSetter bound to
            // this same entry, which writes a numeric id into entryId.
            mainActivity.currentTranslation = new TranslationEntry(0, data, languageFrom.getCode(), languageFrom.getName(), languageFrom.getFlag(), translatedText, languageTo.getCode(), languageTo.getName(), languageTo.getFlag(), false, false, 1536);
            MainActivity mainActivity2 = this.activity;
            // currentTranslation was assigned just above, so this check passes and the same entry
            // is both saved and shown.
            TranslationEntry translationEntry = mainActivity2.currentTranslation;
            if (translationEntry != null) {
                MainActivity mainActivity3 = this.activity;
                TranslationViewModel viewModel = mainActivity3.getViewModel();

                Context context = mainActivity3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

                // showResult runs right after saveTranslation returns. Whether entryId is already
                // set at that point depends on when saveTranslation invokes the setter.
                viewModel.saveTranslation(context, translationEntry, new TranslationIdSetter(translationEntry));
                MainBinding mainBinding = mainActivity3.binding;
                if (mainBinding != null) {
                    // The result view is made visible before showResult fills it.
                    mainBinding.inputLayout.resultView.setVisibility(View.VISIBLE);
                    mainActivity3.showResult(translationEntry);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            MainActivity mainActivity4 = this.activity;
            // The matched failure text is passed to showError unchanged.
            MainActivity.showError(mainActivity4, translatedText);
        }
        MainBinding mainBinding2 = this.activity.binding;
        if (mainBinding2 != null) {
            // This runs on success and on failure alike, so the empty view is hidden once any
            // reply arrives.
            mainBinding2.layout.emptyView.setVisibility(View.GONE);
            MainActivity mainActivity5 = this.activity;
            // autoSpeak is refreshed from getPreference's "A_S_T" result on every call, so a changed setting
            // applies to the next translation. Only "on" schedules speaking.
            mainActivity5.autoSpeak = AppUtils.getPreference(mainActivity5, "A_S_T");


            boolean autoSpeakEnabled = Intrinsics.areEqual(this.activity.autoSpeak, "on");

            if (autoSpeakEnabled) {
                // A new Handler on the main looper is created on each call and runs
                // MainAutoSpeakRunnable on the UI thread after 500 ms.
                Handler handler = new Handler(this.activity.getMainLooper());
                MainActivity mainActivity6 = this.activity;
                handler.postDelayed(new MainAutoSpeakRunnable(mainActivity6), 500L);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
