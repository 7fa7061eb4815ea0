/*
 * Click handler on the Camera screen that builds a TranslationEntry from the input text and the
 * response text, starts the save through the activity's view model and then opens
 * TranslationScreen. The source code, name and flag come from inputLanguage and the target ones
 * from outputLanguage. Both language fields and binding must be set before a click, or an
 * uninitialized-property exception is thrown with the names given in the code.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lang.model.TranslationEntry;
import app.translator.viewmodel.TranslationViewModel;
import app.ui.binding.CameraBinding;
import com.garmedor.translator.activity.Camera;
import com.garmedor.translator.activity.TranslationScreen;
import com.garmedor.translator.models.AllLanguage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the text from orginaltxt and response as a new entry, then opens TranslationScreen with
 * it.
 */
public final class CameraTranslateClickListener implements View.OnClickListener {
   /**
    * The activity whose binding, language fields and view model supply every value onClick uses.
    */
   public final Camera camera;

   public CameraTranslateClickListener(Camera camera) {
      this.camera = camera;
   }

   @Override
   public final void onClick(View view) {
      Camera activity = this.camera;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      CameraBinding binding = activity.binding;
      // A null binding skips the whole save and falls through to the binding exception at the end
      // of the method.
      if(binding != null) {
         String inputText = binding.orginaltxt.getText().toString();
         AllLanguage language = activity.inputLanguage;
         // inputLanguage is read again and null-checked before each getter; the exception names it
         // inputlnginfo as given.
         if(language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
            throw null;
         }

         String inputCode = language.getCode();
         language = activity.inputLanguage;
         if(language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
            throw null;
         }

         String inputName = language.getName();
         language = activity.inputLanguage;
         if(language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
            throw null;
         }

         String inputFlag = language.getFlag();
         // binding is read again before the response text is taken; a null here also falls through
         // to the final binding exception.
         binding = activity.binding;
         if(binding != null) {
            String outputText = binding.response.getText().toString();
            language = activity.outputLanguage;
            // Same per-getter check for outputLanguage, reported as outputlnginfo.
            if(language == null) {
               Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
               throw null;
            }

            String outputCode = language.getCode();
            language = activity.outputLanguage;
            if(language == null) {
               Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
               throw null;
            }

            String outputName = language.getName();
            language = activity.outputLanguage;
            if(language == null) {
               Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
               throw null;
            }

            String outputFlag = language.getFlag();
            // 0 (a new row) and 1024 are passed as given.
            TranslationEntry entry = new TranslationEntry(0, inputText, inputCode, inputName, inputFlag, outputText, outputCode, outputName, outputFlag, false, false, 1024);
            // The application context, not the activity, is passed to saveTranslation; its null
            // check throws before any save starts.
            TranslationViewModel viewModel = activity.getViewModel();
            Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            // TranslationIdSetter is passed as the callback, so the entry keeps the id the save
            // reports.
            viewModel.saveTranslation(context, entry, new TranslationIdSetter(entry));
            // The same entry is sent as the "object" extra.
            activity.startActivity((new Intent(activity, TranslationScreen.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("object", entry));
            // Returning here skips the trailing throw, which is reached only when binding was null
            // at one of the two checks.
            return;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }
}
