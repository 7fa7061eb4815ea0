/*
 * Handles a successful ML Kit text recognition on the camera screen. The recognized blocks are
 * stored on Camera as an unmodifiable list. If there are none, a toast appears and the progress
 * bar hides. Otherwise the shared result builder and both text views are cleared, the two language
 * labels are filled, the response and translation layout replace the preview, and control passes
 * to Camera.translateNextBlock.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import com.garmedor.translator.activity.Camera;
import com.garmedor.translator.models.AllLanguage;
import app.ui.binding.CameraBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class TextRecognitionSuccessListener
  implements OnSuccessListener
{
  public final Camera camera;
  
  public TextRecognitionSuccessListener(Camera pCamera)
  {
    this.camera = pCamera;
  }
  
  public final void onSuccess(Object pObject)
  {
    Camera camera = this.camera;
    Text localText = (Text)pObject;
    Intrinsics.checkNotNullParameter(camera, "this$0");
    // The list is stored before the empty check, so even an empty scan replaces the blocks from
    // the previous scan.
    List localList = Collections.unmodifiableList(localText.getTextBlocks());
    Intrinsics.checkNotNullExpressionValue(localList, "it.textBlocks");
    camera.textBlocks = localList;
    // In the empty case the response view, preview and translation layout are left as they were.
    if (localList.size() == 0)
    {
      camera.showToast("No texts found");
      CameraBinding localBinding = camera.binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localBinding.progressBar.setVisibility(View.GONE);
      return;
    }
    StringBuilder stringBuilder = camera.resultBuilder;
    Intrinsics.checkNotNullParameter(stringBuilder, "<this>");
    // setLength(0) empties the builder shared with Camera, so text from an earlier scan does not
    // carry into this one.
    stringBuilder.setLength(0);
    CameraBinding localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.response.setText("");
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.orginaltxt.setText("");
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // inputlang gets the input language name and outputlang the output name; go by these
    // assignments, not the field names.
    TextView textView = localBinding.inputlang;
    AllLanguage localLanguage = camera.inputLanguage;
    if (localLanguage == null)
    {
      // The name passed here differs from the field name. It is only the label used in the
      // exception message.
      Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
      throw null;
    }
    textView.setText(localLanguage.getName());
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    textView = localBinding.outputlang;
    localLanguage = camera.outputLanguage;
    if (localLanguage == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
      throw null;
    }
    textView.setText(localLanguage.getName());
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.response.setVisibility(View.VISIBLE);
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The preview is set to GONE while the response and translation layout become visible, so the
    // results take its place on screen.
    localBinding.preview.setVisibility(View.GONE);
    localBinding = camera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.translayout.setVisibility(View.VISIBLE);
    // translateNextBlock is called only after the views are reset and labelled, so it starts from
    // blank text views and an empty builder.
    camera.translateNextBlock();
  }
}
