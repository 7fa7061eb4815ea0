/*
 * STAND-IN for ML Kit (com.google.mlkit), whose native text recognizer does not run on the JVM: see
 * com/google/mlkit/vision/text/TextRecognition.java. Only the members the app calls.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to recognise: a bitmap and how far it must be turned (clockwise) to stand upright. */
public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Any multiple of 90 passes this check, so 360 or -90 do too; the real check accepts only
        // 0, 90, 180 and 270.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
