/*
 * STAND-IN for ML Kit text recognition: see TextRecognition.java beside this file.
 */
package com.google.mlkit.vision.text;

/** The options a recognizer is made with (one script each). */
public interface TextRecognizerOptionsInterface {
}
