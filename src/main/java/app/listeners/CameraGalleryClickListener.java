/*
 * Gallery button handler for the Camera screen. When the torch is on, it first turns it off
 * through the camera's control and sets the flash icon and isTorchOn to off. It then opens the
 * gallery directly on API levels below 23, or on 23 and up when READ_EXTERNAL_STORAGE is already
 * granted. Otherwise it asks for that permission with request code 2 and does not open the gallery
 * in this click.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import androidx.camera.core.CameraControl;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daaz.studio.all.language.translator.R;
import com.garmedor.translator.activity.Camera;
import app.ui.binding.CameraBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gallery button on the Camera screen: resets the flash state, then opens the gallery or asks for
 * storage permission.
 */
public final class CameraGalleryClickListener
  implements View.OnClickListener
{
  public final Camera camera;
  
  public CameraGalleryClickListener(Camera pCamera)
  {
    this.camera = pCamera;
  }
  
  public final void onClick(View view)
  {
    Camera localCamera = this.camera;
    Intrinsics.checkNotNullParameter(localCamera, "this$0");
    // Switch the torch off before leaving the camera for the gallery
    if (localCamera.isTorchOn)
    {
      // The CameraX camera may not be bound yet; when it is null, only the icon and the flag are
      // reset.
      androidx.camera.core.Camera cameraDevice = localCamera.camera;
      if (cameraDevice != null)
      {
        CameraControl cameraControl = cameraDevice.getCameraControl();
        if (cameraControl != null) {
          // Inside this branch isTorchOn is true, so the argument passed here is always false.
          cameraControl.enableTorch(!localCamera.isTorchOn);
        }
      }
      CameraBinding cameraBinding = localCamera.binding;
      // The binding is checked only when the torch was on; with the torch off, a missing binding
      // is never touched here.
      if (cameraBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The icon is reset even when there is no camera or control, so the button can show off
      // while the torch state is unchanged.
      cameraBinding.controls.flash.setImageResource(R.drawable.ic_flash_off);
      // Cleared last, so the flag reads false even when no control was reachable to switch the
      // torch off.
      localCamera.isTorchOn = false;
    }
    // Below API 23 the gallery opens with no permission check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      // With the permission already granted, the gallery opens straight away.
      if (ContextCompat.checkSelfPermission(localCamera, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
        localCamera.pickFromGallery();
      } else {
        // The request result is delivered to the activity with request code 2; nothing in this
        // listener opens the gallery after the user answers.
        ActivityCompat.requestPermissions(localCamera, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 2);
      }
    }
    else
    {
      localCamera.pickFromGallery();
    }
  }
}
