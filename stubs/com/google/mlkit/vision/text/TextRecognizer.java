/*
 * STAND-IN for ML Kit text recognition: see TextRecognition.java beside this file.
 * Only the members the app calls.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/** Recognises the text of images. */
public interface TextRecognizer {
    /** The text of image; the task completes on the main thread. */
    Task<Text> process(InputImage image);

    /** Releases the recognizer; the stand-in's holds nothing (tesseract runs once per image). */
    default void close() {
    }
}
