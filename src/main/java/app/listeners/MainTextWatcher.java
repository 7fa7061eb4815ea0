package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
    // hint. Hidden controls are GONE, so they take no space.
    if (localMainBinding.inputLayout.inputEditText.length() > 0)
    {
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.textActionsView.setVisibility(View.VISIBLE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.clearButton.setVisibility(View.VISIBLE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.content.translateButton.setVisibility(View.VISIBLE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.content.pasteButton.setVisibility(View.GONE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.cameraButton.setVisibility(View.GONE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.voiceButton.setVisibility(View.GONE);
      localMainBinding = this.mainActivity.binding;
      if (localMainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localMainBinding.inputLayout.emptyHintView.setVisibility(View.GONE);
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
    localMainBinding.inputLayout.textActionsView.setVisibility(View.GONE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.clearButton.setVisibility(View.GONE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.resultView.setVisibility(View.GONE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.content.translateButton.setVisibility(View.GONE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.content.pasteButton.setVisibility(View.VISIBLE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.cameraButton.setVisibility(View.VISIBLE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.voiceButton.setVisibility(View.VISIBLE);
    localMainBinding = this.mainActivity.binding;
    if (localMainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localMainBinding.inputLayout.emptyHintView.setVisibility(View.VISIBLE);
  }
}
