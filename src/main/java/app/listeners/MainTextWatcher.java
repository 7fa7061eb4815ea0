/*
 * Switches the main screen's input controls between an empty state and a has-text state on every
 * text change. Only onTextChanged acts; the before and after callbacks do nothing. With text, the
 * text actions, clear and translate controls are shown, while paste, camera, voice and the empty
 * hint are hidden. With no text the reverse happens, and the result view is hidden as well. The
 * binding is read again from MainActivity before each single change, and a missing binding throws
 * Kotlin's uninitialized-property exception.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garmedor.translator.activity.MainActivity;
import app.ui.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainTextWatcher
  implements TextWatcher
{
  /**
   * The watcher holds the activity rather than its binding, so it always uses whatever binding the
   * activity holds at the time of the change.
   */
  public final MainActivity mainActivity;
  
  public MainTextWatcher(MainActivity mainActivity)
  {
    this.mainActivity = mainActivity;
  }
  
  public final void afterTextChanged(Editable editable) {}
  
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
  
  /**
   * The charSequence and range arguments are ignored. The choice depends only on the edit text's
   * current length. For example, typing "a" into an empty field gives length 1 and the has-text
   * branch, and deleting it gives length 0 and the empty branch.
   */
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
  {
    MainBinding mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // With text: show text actions, clear and translate; hide paste, camera, voice and the empty
    // hint. Hidden controls are GONE, so they take no space.
    if (mainBinding.inputLayout.inputEditText.length() > 0)
    {
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.inputLayout.textActionsView.setVisibility(View.VISIBLE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.inputLayout.clearButton.setVisibility(View.VISIBLE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.content.translateButton.setVisibility(View.VISIBLE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.content.pasteButton.setVisibility(View.GONE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.inputLayout.cameraButton.setVisibility(View.GONE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.inputLayout.voiceButton.setVisibility(View.GONE);
      mainBinding = this.mainActivity.binding;
      if (mainBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      mainBinding.inputLayout.emptyHintView.setVisibility(View.GONE);
      // The return keeps the has-text branch from falling through into the empty-state code below.
      return;
    }
    // Empty state: reached whenever the field's length is 0, for example after it is cleared.
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainBinding.inputLayout.textActionsView.setVisibility(View.GONE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainBinding.inputLayout.clearButton.setVisibility(View.GONE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // resultView is only ever hidden here. The has-text branch never shows it, so after text is
    // retyped the result stays hidden until some other code shows it.
    mainBinding.inputLayout.resultView.setVisibility(View.GONE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainBinding.content.translateButton.setVisibility(View.GONE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Paste, camera and voice become visible again only in this branch, that is, only while the
    // field is empty.
    mainBinding.content.pasteButton.setVisibility(View.VISIBLE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainBinding.inputLayout.cameraButton.setVisibility(View.VISIBLE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainBinding.inputLayout.voiceButton.setVisibility(View.VISIBLE);
    mainBinding = this.mainActivity.binding;
    if (mainBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // emptyHintView is the last change, so each call leaves all eight controls in the state that
    // matches the current length.
    mainBinding.inputLayout.emptyHintView.setVisibility(View.VISIBLE);
  }
}
