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

/**
 * Success callback for text recognition on Camera: stores the found blocks, resets the result
 * views and starts translating.
 */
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
    Camera localCamera = this.camera;
    Text localText = (Text)pObject;
    Intrinsics.checkNotNullParameter(localCamera, "this$0");
    // Stored as a read-only view, so later code cannot change the block list.
    List localList = Collections.unmodifiableList(localText.getTextBlocks());
    Intrinsics.checkNotNullExpressionValue(localList, "it.textBlocks");
    localCamera.textBlocks = localList;
    // With no blocks the empty list is still stored, but resultBuilder and the footer keep the
    // previous scan's content.
    if (localList.size() == 0)
    {
      localCamera.showToast("No texts found");
      CameraBinding localBinding = localCamera.binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      localBinding.progressBar.setVisibility(View.GONE);
      return;
    }
    StringBuilder localStringBuilder = localCamera.resultBuilder;
    Intrinsics.checkNotNullParameter(localStringBuilder, "<this>");
    // Cleared before the new run so text from an earlier scan is not mixed into this one.
    localStringBuilder.setLength(0);
    CameraBinding localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.response.setText("");
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.orginaltxt.setText("");
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // inputlang gets the input language name and outputlang the output name; go by these
    // assignments, not the field names.
    TextView localTextView = localBinding.inputlang;
    AllLanguage localLanguage = localCamera.inputLanguage;
    if (localLanguage == null)
    {
      // Both languages must be set before a scan succeeds, or this throws.
      Intrinsics.throwUninitializedPropertyAccessException("inputlnginfo");
      throw null;
    }
    localTextView.setText(localLanguage.getName());
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localTextView = localBinding.outputlang;
    localLanguage = localCamera.outputLanguage;
    if (localLanguage == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("outputlnginfo");
      throw null;
    }
    localTextView.setText(localLanguage.getName());
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.response.setVisibility(View.VISIBLE);
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.preview.setVisibility(View.GONE);
    localBinding = localCamera.binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    localBinding.translayout.setVisibility(View.VISIBLE);
    // Translation starts only after every view above is reset.
    localCamera.translateNextBlock();
  }
}
