/*
 * STAND-IN for ML Kit text recognition: see com/google/mlkit/vision/text/TextRecognition.java.
 * Only the members the app calls.
 */
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/** The Latin-script recognizer's options. */
public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
