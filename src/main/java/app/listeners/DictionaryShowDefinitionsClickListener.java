/*
 * Shows the definition view of the current DictionaryResult word. Each click sets definitionsTab
 * white and the other three tabs dic_text_color, and sets the four line views for this tab. It
 * then installs a new DictionaryAdapter over wordList with the key "dif". The steps mirror
 * DictionaryShowAntonymsClickListener, which differs in the white tab, which of divider and
 * separator is visible, and the key.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.DictionaryResult;
import app.adapter.DictionaryAdapter;
import app.ui.binding.DictionaryResultBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the dictionary result to the "dif" view: label in white, title, note and value in
 * dic_text_color.
 */
public final class DictionaryShowDefinitionsClickListener
  implements View.OnClickListener
{
  /**
   * The source of binding, wordList and the colour context; it is final, so it is fixed for the
   * listener's lifetime.
   */
  public final DictionaryResult dictionaryResult;
  
  public DictionaryShowDefinitionsClickListener(DictionaryResult pDictionaryResult)
  {
    this.dictionaryResult = pDictionaryResult;
  }
  
  /**
   * paramView is not used; the click acts the same whichever view fired it.
   */
  public final void onClick(View paramView)
  {
    DictionaryResult dictionaryResult = this.dictionaryResult;
    Intrinsics.checkNotNullParameter(dictionaryResult, "this$0");
    // One local is reused and reassigned from the activity's binding before every view change.
    DictionaryResultBinding localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Colors are resolved from this activity's resources on every click.
    localObject.definitionsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.white));
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Dimming the other three tabs removes the white left by whichever tab was active before.
    localObject.antonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localObject.synonymsTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localObject.examplesTab.setTextColor(ContextCompat.getColor(dictionaryResult, R.color.dic_text_color));
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // INVISIBLE, so divider, separatorTwo and line keep their space and the layout does not
    // shift; only separator is shown.
    localObject.divider.setVisibility(View.INVISIBLE);
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The antonym tab does the opposite here, hiding separator and showing divider.
    localObject.separator.setVisibility(View.VISIBLE);
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localObject.separatorTwo.setVisibility(View.INVISIBLE);
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localObject.line.setVisibility(View.INVISIBLE);
    // Every click sets a fresh adapter over the same wordList with mode "dif", replacing the
    // previous one.
    DictionaryAdapter dictionaryAdapter = new DictionaryAdapter(dictionaryResult.wordList, "dif");
    // The adapter already exists at this check, so an unassigned binding throws only after it is
    // built, and the list keeps its old adapter.
    localObject = dictionaryResult.binding;
    if (localObject == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localObject.list.setAdapter(dictionaryAdapter);
  }
}
