/*
 * STAND-IN for the image cropper com.theartofdev.edmodo:android-image-cropper, which is not served
 * anywhere. The called members of CropImageView only, and the crop window a user drags
 * (getCropRect/setCropRect). The image is loaded from its Uri asynchronously (on the main looper);
 * the crop window starts 10% inside each edge, as the library's does; rotateImage really turns the
 * picture (and the window with it); getCroppedImageAsync hands the pixels under the window to the
 * listener, asynchronously; with no image there is nothing to crop and no answer.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Shows an image under a crop window, turns it, and crops it. */
public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Uri imageUri;
    private Rect cropRect;
    private boolean showCropOverlay = true;
    private int loads;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the image at uri in place of the current one, asynchronously. */
    public void setImageUriAsync(Uri uri) {
        clearImage();
        int load = loads;
        handler.post(() -> {
            if (load != loads) {
                return; // cleared or replaced meanwhile
            }
            Bitmap loaded = null;
            // The image is decoded here at full size on the main looper; the library decodes it on
            // a background task and samples it down.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                Log.e("CropImageView", "Failed to load the image " + uri, e);
            }
            if (loaded != null) {
                imageUri = uri;
                setBitmap(loaded, null);
            }
        });
    }

    /** Removes the image (and a load still on its way). */
    public void clearImage() {
        loads++;
        bitmap = null;
        imageUri = null;
        cropRect = null;
        imageView.setImageBitmap(null);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** Turns the image by degrees clockwise; the crop window turns with it. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Rect window = null;
        int quarter = ((degrees % 360) + 360) % 360;
        Rect r = cropRect;
        if (quarter == 90) {
            window = new Rect(bitmap.getHeight() - r.bottom, r.left, bitmap.getHeight() - r.top, r.right);
        } else if (quarter == 180) {
            window = new Rect(bitmap.getWidth() - r.right, bitmap.getHeight() - r.bottom, bitmap.getWidth() - r.left, bitmap.getHeight() - r.top);
        } else if (quarter == 270) {
            window = new Rect(r.top, bitmap.getWidth() - r.right, r.bottom, bitmap.getWidth() - r.left);
        } else if (quarter == 0) {
            window = r;
        }
        setBitmap(turned, window);
    }

    private void setBitmap(Bitmap image, Rect window) {
        bitmap = image;
        imageView.setImageBitmap(image);
        if (window == null) {
            int dx = image.getWidth() / 10;
            int dy = image.getHeight() / 10;
            window = new Rect(dx, dy, image.getWidth() - dx, image.getHeight() - dy);
        }
        cropRect = window;
    }

    /** The crop window in image pixels, or null with no image. */
    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    /** Moves the crop window (what a drag of its edges does), kept inside the image. */
    public void setCropRect(Rect rect) {
        if (bitmap != null) {
            Rect window = new Rect(rect);
            if (window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                cropRect = window;
            }
        }
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        // The flag is only stored here, because this stub draws no crop window; the library shows
        // or hides its overlay.
        this.showCropOverlay = showCropOverlay;
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Crops the image to the window; the listener gets the result on the main looper. */
    public void getCroppedImageAsync() {
        if (bitmap == null) {
            return;
        }
        Bitmap source = bitmap;
        Rect window = new Rect(cropRect);
        handler.post(() -> {
            // The image is cropped here on the main looper; the library crops it on a background
            // task.
            Bitmap cropped = Bitmap.createBitmap(source, window.left, window.top, window.width(), window.height());
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, new CropResult(cropped, window));
            }
        });
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The cropped pixels and the window they came from. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Rect cropRect;

        CropResult(Bitmap bitmap, Rect cropRect) {
            this.bitmap = bitmap;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}
