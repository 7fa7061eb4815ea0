/*
 * Runs when the language sheet closes and chooses how MultiLanguageScreen refreshes its chosen
 * languages. It compares AppData.selectedLanguages with AppData.previousSelectedLanguages. A
 * changed, non-empty selection goes through updateSelectedLanguages. An unchanged or empty
 * selection only gets a new SelectedLanguageAdapter over the shared list, which is stored on the
 * activity and set on languageList.
 */
package app.listeners;

import android.content.DialogInterface;

import app.adapter.SelectedLanguageAdapter;
import app.config.AppData;
import app.ui.binding.MultiLanguageScreenBinding;
import com.garmedor.translator.activity.MultiLanguageScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageSheetDismissListener implements DialogInterface.OnDismissListener {
   public final MultiLanguageScreen languageActivity;

   public LanguageSheetDismissListener(MultiLanguageScreen languageActivity) {
      this.languageActivity = languageActivity;
   }

   // Compares the selection with the copy taken when the sheet opened.
   @Override
   public final void onDismiss(DialogInterface dialog) {
      MultiLanguageScreen activity = this.languageActivity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // previousSelectedLanguages holds the copy taken when the sheet opened. Equal size with every copied
      // member still present counts as unchanged, so only the adapter is rebuilt.
      if(AppData.previousSelectedLanguages.size() == AppData.selectedLanguages.size()) {
         // For example, previous [en, fr] and current [en, de] have the same size, but fr is
         // missing, so containsAll is false and updateSelectedLanguages runs.
         if(!AppData.selectedLanguages.containsAll(AppData.previousSelectedLanguages)) {
            activity.updateSelectedLanguages();
         } else {
            ArrayList<AllLanguage> languages = AppData.selectedLanguages;
            // languageListener must already be set on the activity, or the uninitialized-property
            // exception is thrown before any adapter is built.
            SelectedLanguageAdapter.RemoveListener listener = activity.languageListener;
            if(listener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("languageListener");
               throw null;
            }

            // The new adapter is stored on the activity as well as set on languageList.
            SelectedLanguageAdapter adapter = new SelectedLanguageAdapter(languages, listener);
            activity.selectedLanguageAdapter = adapter;
            MultiLanguageScreenBinding binding = activity.binding;
            if(binding != null) {
               binding.languageList.setAdapter(adapter);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      } else if(AppData.selectedLanguages.size() > 0) {
         activity.updateSelectedLanguages();
      } else {
         // Reached when the selection was emptied in the sheet; the adapter is rebuilt over the
         // empty list instead of calling updateSelectedLanguages.
         ArrayList<AllLanguage> languages = AppData.selectedLanguages;
         SelectedLanguageAdapter.RemoveListener listener = activity.languageListener;
         if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageListener");
            throw null;
         }

         SelectedLanguageAdapter adapter = new SelectedLanguageAdapter(languages, listener);
         activity.selectedLanguageAdapter = adapter;
         MultiLanguageScreenBinding binding = activity.binding;
         if(binding != null) {
            binding.languageList.setAdapter(adapter);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

   }
}
