package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.garmedor.translator.activity.MainActivity;
import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the input controls in step with whether the input has text; the two sets shown are
 * mutually exclusive.
 */
public final class MainTextWatcher
  implements TextWatcher
{
  public final MainActivity mainActivity;
  
  public MainTextWatcher(MainActivity pMainActivity)
  {
    this.mainActivity = pMainActivity;
  }
  
  /**
   * Only onTextChanged acts; the other callbacks are left empty.
   */
  public final void afterTextChanged(Editable pEditable) {}
  
  public final void beforeTextChanged(CharSequence pCharSequence, int pInt1, int pInt2, int pInt3) {}
  
  /**
   * The binding must be set before any text change; a null binding ends in a throw.
   */
  public final void onTextChanged(CharSequence pCharSequence, int pInt1, int pInt2, int pInt3)
  {
    MainBinding localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // With text: show text actions, clear and translate; hide paste, camera, voice and the empty
    // hint. 0 is VISIBLE, 8 is GONE, so hidden controls take no space.
    if (localMainBinding.inputLayout.inputEditText.length() > 0)
    {
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.textActionsView.setVisibility(0);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.clearButton.setVisibility(0);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.content.translateButton.setVisibility(0);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.content.pasteButton.setVisibility(8);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.cameraButton.setVisibility(8);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.voiceButton.setVisibility(8);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.emptyHintView.setVisibility(8);
      return;
    }
    // Emptied input reverses the set and also hides resultView, which the text branch never shows,
    // so a result stays hidden until shown elsewhere.
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.textActionsView.setVisibility(8);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.clearButton.setVisibility(8);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.resultView.setVisibility(8);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.content.translateButton.setVisibility(8);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.content.pasteButton.setVisibility(0);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.cameraButton.setVisibility(0);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.voiceButton.setVisibility(0);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.emptyHintView.setVisibility(0);
  }
}
