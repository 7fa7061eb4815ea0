/*
 * Starts a multi-language translation of the input text when the confirm control is clicked. The
 * shared AppData.multiLanguageResults is cleared first. Then the input and the shared
 * AppData.selectedLanguages are checked, and a toast appears for empty text or no selected
 * languages. When both are present, the progress indicator shows, the button text is blanked, the
 * keyboard hides, and MultiLanguageScreen.translate is called with currentIndex reset to 0, after
 * which the result list becomes visible.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.garmedor.translator.activity.MultiLanguageScreen;
import app.config.AppData;
import app.ui.binding.MultiLanguageScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageConfirmClickListener
  implements View.OnClickListener
{
  public final MultiLanguageScreen multiLanguageScreen;
  
  public LanguageConfirmClickListener(MultiLanguageScreen multiLanguageScreen)
  {
    this.multiLanguageScreen = multiLanguageScreen;
  }
  
  public final void onClick(View view)
  {
    MultiLanguageScreen localObject = this.multiLanguageScreen;
    Intrinsics.checkNotNullParameter(localObject, "this$0");
    // Clearing happens before any check, so even a click rejected by a toast empties the previous
    // results.
    AppData.multiLanguageResults.clear();
    MultiLanguageScreenBinding localBinding = localObject.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String str = localBinding.input.getText().toString();
    if (str.length() > 0)
    {
      if (AppData.selectedLanguages.isEmpty())
      {
        Toast.makeText(localObject, "Please select the languages", Toast.LENGTH_SHORT).show();
      }
      else
      {
        localBinding = localObject.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        localBinding.progress.setVisibility(View.VISIBLE);
        localBinding = localObject.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        localBinding.translateButton.setText("");
        localObject.getViewModel().hideKeyboard(localObject);
        // currentIndex is set to 0 on every accepted click before translate runs, so a new run
        // never starts from an index left by an earlier one.
        localObject.currentIndex = 0;
        localObject.translate(str);
        localBinding = localObject.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The result list is made visible right after translate returns, whether or not any
        // results have arrived yet.
        localBinding.resultList.setVisibility(View.VISIBLE);
      }
    }
    else {
      Toast.makeText(localObject, "Add Text First", Toast.LENGTH_SHORT).show();
    }
  }
}
