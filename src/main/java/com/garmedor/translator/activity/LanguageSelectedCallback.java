/*
 * After a language is chosen in Camera's bottom sheet, closes the sheet, reloads both language
 * labels from preferences, then clicks done to rerun its listener.
 */
package com.garmedor.translator.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedCallback extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;
    public final Camera camera;

    public LanguageSelectedCallback(BottomSheetDialog dialog, Camera camera) {
        super(0);
        this.dialog = dialog;
        this.camera = camera;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        camera.updateLanguageLabels();
        // Needs binding to be set, so it works only after Camera.onCreate.
        camera.binding.done.callOnClick();
        return Unit.INSTANCE;
    }
}
