/*
 * Drives a camera-to-translation screen: a CameraX preview feeds a crop view, and the bitmap that
 * CropImageView reports is read by ML Kit Latin text recognition. Each recognized block is then
 * translated through TranslationViewModel between the languages saved under the "C_From" and
 * "C_To" preferences. Widget visibility moves the screen between three modes: camera mode
 * (preview, capture, gallery, flash), crop mode (set by resetUi) and result mode (set by
 * onCropImageComplete). The flags isTranslationDone and isCropped record the mode so onBackPressed
 * can step back one mode at a time, and may show an interstitial ad before leaving. The camera is
 * bound only once camera permission is granted, either at once in onCreate or later in
 * onRequestPermissionsResult.
 */
package com.garmedor.translator.activity;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daaz.studio.all.language.translator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.garmedor.translator.models.AllLanguage;
import com.garmedor.translator.models.RemoteConfig;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.listeners.CameraBackClickListener;
import app.listeners.CameraBackPressedFunction;
import app.listeners.CameraBinder;
import app.listeners.CameraOpenClickListener;
import app.listeners.CameraCaptureListener;
import app.listeners.CameraCropClick;
import app.listeners.CameraDismissRunnable;
import app.listeners.CameraFailureListener;
import app.listeners.CameraGalleryClickListener;
import app.listeners.CameraFlashListener;
import app.listeners.CameraResetClickListener;
import app.listeners.CameraResultHandler;
import app.listeners.CameraShareClickListener;
import app.listeners.CameraInputLanguageClickListener;
import app.listeners.CameraCopyClickListener;
import app.listeners.CameraSwapListener;
import app.listeners.CameraOutputLanguageClickListener;
import app.listeners.CameraToggleRunnable;
import app.listeners.CameraTranslateClickListener;
import app.listeners.NoOpFunction;
import app.listeners.RotateImageClick;
import app.listeners.ScaleTouchListener;
import app.listeners.SearchTextWatcher;
import app.listeners.TextRecognitionSuccessListener;
import app.adapter.SingleLanguageAdapter;
import app.billing.ads.BillingManager;
import app.billing.ads.InterstitialAdLoader;
import app.config.AppData;
import app.dialog.LoadingDialog;
import app.ui.binding.CameraBinding;
import app.ui.binding.CameraTopBarBinding;
import app.util.AppUtils;
import app.translator.viewmodel.TranslationViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Implementing OnCropImageCompleteListener makes finished crops arrive in onCropImageComplete,
 * which starts text recognition.
 */
public final class Camera extends AppCompatActivity implements CropImageView.OnCropImageCompleteListener {
    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity reaches STARTED as the Activity Result API requires; picker results are passed to
     * CameraResultHandler.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CameraResultHandler(this));
    public CameraBinding binding;
    /**
     * Holds the most recent crop result and is replaced on every crop.
     */
    public Bitmap cropBitmap;
    /**
     * Stays null until a camera is bound, so the zoom listener checks it before use.
     */
    public androidx.camera.core.Camera camera;
    public ImageCapture imageCapture;
    public File outputDirectory;
    public boolean isTorchOn;
    public final String tag = "CameraXBasic";

    /**
     * Both are filled by updateLanguageLabels; translateNextBlock reads their codes, so they must
     * be set before any translation starts.
     */
    public AllLanguage inputLanguage;
    public AllLanguage outputLanguage;

    /**
     * Position of the block whose translation is in flight; the callback reads the block at this
     * index, so it must not change while a request is pending.
     */
    public int blockIndex;
    /**
     * Read by onBackPressed to decide whether Back clears the crop view and returns to camera
     * mode.
     */
    public boolean isCropped;
    /**
     * Picks the direction of the 10-pixel nudge in animateButtons: true moves right (+10), false
     * moves left (-10).
     */
    public boolean animateForward = true;

    /**
     * Must be non-null before translateNextBlock runs, because its size bounds the translation
     * loop.
     */
    public List<Text.TextBlock> textBlocks;
    /**
     * Set to true only after the last block is translated; Back then returns to crop mode instead
     * of leaving.
     */
    public boolean isTranslationDone;
    /**
     * Built on the first getViewModel call through ViewModelInitializer, and later calls return
     * the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Collects the source text of each block, each one preceded by " \n \n ".
     */
    public StringBuilder resultBuilder = new StringBuilder();

    /**
     * Stays null unless the ad conditions in onCreate hold, and onBackPressed treats null as "no
     * ad".
     */
    public InterstitialAdLoader interstitialAdLoader;
    public RemoteConfig remoteConfig;

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The lazy value is untyped, so it is cast here; the cast cannot fail because the initializer
     * always returns a TranslationViewModel.
     */
    public final TranslationViewModel getViewModel() {
        return (TranslationViewModel) viewModelLazy.getValue();

    }

    /**
     * The flag chooses which side is edited: true edits the source language ("C_From"), false the
     * target ("C_To"). The adapter marks the current code and receives the preference key, and
     * LanguageSelectedCallback closes the sheet after a choice.
     */
    public final void showLanguageSheet(boolean from) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        bottomSheetDialog.setContentView(R.layout.single_search_sheet_layout);

        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            // Resizing the window lets the soft keyboard for the search box shrink the sheet
            // instead of covering the list.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // findViewById on a dialog can return null, so every use below is guarded and a missing
        // view is skipped.
        RecyclerView langRv = bottomSheetDialog.findViewById(R.id.langRv);
        EditText searchEt = bottomSheetDialog.findViewById(R.id.searchEt);

        if (langRv != null) {
            langRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        String selectedCode = from
                ? AppUtils.getPreference(getApplicationContext(), "C_From")
                : AppUtils.getPreference(getApplicationContext(), "C_To");
        String prefKey = from ? "C_From" : "C_To";

        SingleLanguageAdapter adapter = new SingleLanguageAdapter(
                AppUtils.getLanguages(),
                selectedCode,
                prefKey,
                new LanguageSelectedCallback(bottomSheetDialog, this)
        );

        if (langRv != null) {
            langRv.setAdapter(adapter);
        }

        if (searchEt != null) {
            // Each edit of the search box goes through SearchTextWatcher, which gets the same
            // adapter the list shows.
            searchEt.addTextChangedListener(new SearchTextWatcher(adapter));
        }

        bottomSheetDialog.show();
    }

    public final void pickFromGallery() {
        // An image pick intent over external media, restricted to image MIME types and wrapped in
        // a chooser; the result comes back through pickImageLauncher.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Intent destIntent = Intent.createChooser(intent, "Select Image");
        pickImageLauncher.launch(destIntent, null);
    }

    /**
     * Switches to crop mode: camera controls and the preview are hidden, rotate, done and the crop
     * view are shown, every result widget is hidden and both text views are cleared.
     */
    public final void resetUi() {
        isTranslationDone = false;

        binding.cropView.setShowCropOverlay(true);
        binding.controls.flash.setVisibility(View.GONE);
        binding.capture.setVisibility(View.GONE);
        binding.gallery.setVisibility(View.GONE);
        binding.preview.setVisibility(View.GONE);

        binding.translayout.setVisibility(View.GONE);
        binding.rotate.setVisibility(View.VISIBLE);
        binding.done.setVisibility(View.VISIBLE);
        binding.cropView.setVisibility(View.VISIBLE);
        binding.holder.setVisibility(View.GONE);
        binding.card.setVisibility(View.GONE);
        binding.edit.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.cancelcard.setVisibility(View.GONE);
        binding.response.setVisibility(View.GONE);

        binding.orginaltxt.setText("");
        binding.translatetxt.setText("");
    }

    public final void updateLanguageLabels() {
        // Each preference value is looked up by name in the view model, and the result is used
        // without a null check.
        inputLanguage = getViewModel().findLanguageByName(AppUtils.getPreference(this, "C_From"));
        outputLanguage = getViewModel().findLanguageByName(AppUtils.getPreference(this, "C_To"));

        binding.controls.input.setText(inputLanguage.getName());
        binding.controls.output.setText(outputLanguage.getName());
    }

    // Translates the recognized blocks one by one, each callback starting the next block
    public final void translateNextBlock() {
        // Base case is blockIndex reaching the block count; with 3 blocks the indices 0, 1 and 2
        // are translated, then index 3 ends the loop.
        if (blockIndex < textBlocks.size()) {

            // Appended before the request, so a block whose translation fails is still in the
            // builder.
            resultBuilder.append(" \n \n ").append(textBlocks.get(blockIndex).getText());

            getViewModel().translate(
                    textBlocks.get(blockIndex).getText(),
                    inputLanguage.getCode(),
                    outputLanguage.getCode(),
                    new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String result) {
                            // Only these two exact messages count as failure; any other string,
                            // even an empty one, is shown as a translation.
                            if ((result.equals("Fail to Translate")) || (result.equals("Connect to internet and try again"))) {
                                Camera.this.showToast("Try Again");
                                binding.progressBar.setVisibility(View.GONE);
                                // On failure the screen goes back to crop mode, and blockIndex
                                // keeps the index of the failed block.
                                resetUi();
                            } else {
                                // Source and translation are appended only on success, so each
                                // block's source line in orginaltxt sits beside its translation in
                                // response.
                                binding.orginaltxt.append(textBlocks.get(blockIndex).getText() + "\n");
                                binding.response.append(result + "\n");
                                // The index is advanced before the next call, which then
                                // translates the following block or finishes.
                                blockIndex++;
                                translateNextBlock();
                            }
                            return Unit.INSTANCE;
                        }

                    }
            );
        } else {
            isTranslationDone = true;
            // Resetting to 0 lets the next recognized text start from its first block.
            blockIndex = 0;
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Moves done and gotomain together by 10 pixels over 300 ms, in the direction set by
     * animateForward.
     */
    public final void animateButtons() {
        ObjectAnimator doneAnimator, gotoMainAnimator;
        if (animateForward) {
            doneAnimator = ObjectAnimator.ofFloat(binding.done, "translationX", 10f);
            gotoMainAnimator = ObjectAnimator.ofFloat(binding.gotomain, "translationX", 10f);
        } else {
            doneAnimator = ObjectAnimator.ofFloat(binding.done, "translationX", -10f);
            gotoMainAnimator = ObjectAnimator.ofFloat(binding.gotomain, "translationX", -10f);
        }

        doneAnimator.setDuration(300);
        doneAnimator.start();

        gotoMainAnimator.setDuration(300);
        gotoMainAnimator.start();

        // CameraToggleRunnable is posted on the main looper with the same 300 ms delay, so it runs
        // as the two animations end.
        new Handler(Looper.getMainLooper()).postDelayed(new CameraToggleRunnable(this), 300);
    }

    /**
     * Getting the provider is asynchronous; CameraBinder runs as the future's listener on the main
     * executor, after the provider is ready.
     */
    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        CameraBinder binder = new CameraBinder(cameraProviderFuture, this);
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        cameraProviderFuture.addListener(binder, mainExecutor);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
        Bitmap bitmap = cropResult.getBitmap();
        // Throws when the crop result has no bitmap, so no recognition is started without an
        // image.
        Intrinsics.checkNotNull(bitmap);
        cropBitmap = bitmap;

        // Switches to result mode: the crop controls go and the copy, edit and share actions
        // appear.
        binding.rotate.setVisibility(View.GONE);
        binding.done.setVisibility(View.GONE);
        binding.cropView.setShowCropOverlay(false);

        binding.card.setVisibility(View.VISIBLE);
        binding.edit.setVisibility(View.VISIBLE);
        binding.share.setVisibility(View.VISIBLE);
        // The reset button (CameraResetClickListener) shows with the other result buttons
        binding.cancelcard.setVisibility(View.VISIBLE);

        binding.progressBar.setVisibility(View.VISIBLE);
        Throwable exception = null;
        try {
            // Rotation 0 makes ML Kit read the cropped bitmap in the orientation it already has.
            InputImage image = InputImage.fromBitmap(cropBitmap, 0);
            TextRecognizer detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            Task<Text> task = detector.process(image);
            TextRecognitionSuccessListener onSuccessListener = new TextRecognitionSuccessListener(this);
            // Both outcome listeners run on the main thread, so they can change views directly.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
            CameraFailureListener onFailureListener = new CameraFailureListener(this);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailureListener);
            // Each crop has its own recognizer, released once its text is in.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> detector.close());
        } catch (Throwable e) {
            // Only failures while setting up the recognition task land here; failures during
            // recognition itself go to CameraFailureListener.
            exception = e;
        }

        if (exception != null) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            showToast(String.valueOf(exception.getMessage()));
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one mode per press: result mode returns to crop mode, crop mode returns to
        // camera mode, and otherwise the screen is left.
        if (isTranslationDone) {
            isTranslationDone = false;
            resetUi();
        } else if (isCropped) {
            // Crop mode goes back to camera mode: the image is dropped, the camera controls
            // reappear and the camera is bound again.
            binding.cropView.clearImage();
            isCropped = false;
            binding.cropView.setShowCropOverlay(true);

            binding.controls.flash.setVisibility(View.VISIBLE);
            binding.capture.setVisibility(View.VISIBLE);
            binding.gallery.setVisibility(View.VISIBLE);
            binding.preview.setVisibility(View.VISIBLE);
            startCamera();

            binding.rotate.setVisibility(View.GONE);
            binding.done.setVisibility(View.GONE);
            binding.cropView.setVisibility(View.GONE);
            binding.holder.setVisibility(View.GONE);
            binding.card.setVisibility(View.GONE);
            binding.edit.setVisibility(View.GONE);
            binding.share.setVisibility(View.GONE);
            binding.response.setVisibility(View.GONE);
            binding.cancelcard.setVisibility(View.GONE);

            binding.orginaltxt.setText("");
            binding.translatetxt.setText("");
        } else {
            // A non-null result means Back has been handled or deferred; a null result hands it to
            // the back dispatcher at the end.
            Object result;

            Function1 event = AppData.onScreenLeft;
            if (event != null) {
                // Reports the screen being left under the key "cam" when a handler is registered
                // in AppData.
                event.invoke("cam");
            }
            InterstitialAdLoader loader = interstitialAdLoader;
            if (loader != null) {

                // With the remote dialog flag, a loading dialog is shown and CameraDismissRunnable
                // runs after getDialogTime milliseconds; the postDelayed boolean is non-null, so
                // Back is not forwarded here.
                if (remoteConfig != null && remoteConfig.getDialogShow()) {
                    LoadingDialog loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();

                    Handler handler = new Handler(getMainLooper());
                    result = handler.postDelayed(new CameraDismissRunnable(this, loadingDialog, loader), remoteConfig == null ? 1500L : remoteConfig.getDialogTime());
                } else {
                    // Without the dialog flag, a loaded ad is shown at once; when none is loaded,
                    // Back is forwarded straight away.
                    InterstitialAd ad = loader.interstitialAd;
                    if (ad != null) {
                        ad.show(this);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }

                    if (result == null) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }

                    // Marked as handled after the direct forward, so the check at the end does not
                    // forward Back a second time.
                    result = Unit.INSTANCE;
                }
            } else {
                result = null;
            }

            if (result == null) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, because setContentView attaches the root
        // later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_camera, null, false);

        // Look up every view of the layout; the first missing one is reported by its resource name
        View missingParent = rootView;
        int missingId;
        CameraBinding inflated = null;
        // Any missing view breaks out of the labelled block with inflated still null and missingId
        // holding that view's id.
        bind:
        {
            missingId = R.id.camera_layout;
            PreviewView cameraLayout = rootView.findViewById(R.id.camera_layout);
            if (cameraLayout == null) break bind;
            missingId = R.id.cancelcard;
            ImageView cancelcard = rootView.findViewById(R.id.cancelcard);
            if (cancelcard == null) break bind;
            missingId = R.id.capture;
            ImageView capture = rootView.findViewById(R.id.capture);
            if (capture == null) break bind;
            missingId = R.id.card;
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) break bind;
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) break bind;
            missingId = R.id.copy;
            TextView copy = rootView.findViewById(R.id.copy);
            if (copy == null) break bind;
            missingId = R.id.cropholder;
            CropImageView cropholder = rootView.findViewById(R.id.cropholder);
            if (cropholder == null) break bind;
            missingId = R.id.done;
            TextView done = rootView.findViewById(R.id.done);
            if (done == null) break bind;
            missingId = R.id.edit;
            TextView edit = rootView.findViewById(R.id.edit);
            if (edit == null) break bind;
            missingId = R.id.gallery;
            ImageView gallery = rootView.findViewById(R.id.gallery);
            if (gallery == null) break bind;
            missingId = R.id.gotomain;
            ImageView gotomain = rootView.findViewById(R.id.gotomain);
            if (gotomain == null) break bind;
            missingId = R.id.holder;
            ImageView holder = rootView.findViewById(R.id.holder);
            if (holder == null) break bind;
            missingId = R.id.image;
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) break bind;
            missingId = R.id.inputlang;
            TextView inputlang = rootView.findViewById(R.id.inputlang);
            if (inputlang == null) break bind;
            missingId = R.id.orginaltxt;
            TextView orginaltxt = rootView.findViewById(R.id.orginaltxt);
            if (orginaltxt == null) break bind;
            missingId = R.id.outputlang;
            TextView outputlang = rootView.findViewById(R.id.outputlang);
            if (outputlang == null) break bind;
            missingId = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
            if (progressbar == null) break bind;
            missingId = R.id.response;
            TextView response = rootView.findViewById(R.id.response);
            if (response == null) break bind;
            // The layout root must be a ConstraintLayout for this cast; it is passed to
            // CameraBinding twice, as root and as a child slot.
            ConstraintLayout root = (ConstraintLayout) rootView;
            missingId = R.id.rotate;
            ImageView rotate = rootView.findViewById(R.id.rotate);
            if (rotate == null) break bind;
            missingId = R.id.share;
            TextView share = rootView.findViewById(R.id.share);
            if (share == null) break bind;
            missingId = R.id.translatetxt;
            TextView translatetxt = rootView.findViewById(R.id.translatetxt);
            if (translatetxt == null) break bind;
            missingId = R.id.translayout;
            View translayout = rootView.findViewById(R.id.translayout);
            if (translayout == null) break bind;
            missingId = R.id.v;
            View v = rootView.findViewById(R.id.v);
            if (v == null) break bind;
            missingId = R.id.v1;
            View v1 = rootView.findViewById(R.id.v1);
            if (v1 == null) break bind;
            missingId = R.id.v2;
            View v2 = rootView.findViewById(R.id.v2);
            if (v2 == null) break bind;
            missingId = R.id.view1;
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) break bind;

            // From here the ids are looked up inside view1 only, so a missing one is named through
            // view1's resources.
            missingParent = view1;
            missingId = R.id.back;
            ImageView back = view1.findViewById(R.id.back);
            if (back == null) break bind;
            missingId = R.id.flash;
            ImageView flash = view1.findViewById(R.id.flash);
            if (flash == null) break bind;
            missingId = R.id.input;
            TextView input = view1.findViewById(R.id.input);
            if (input == null) break bind;
            missingId = R.id.output;
            TextView output = view1.findViewById(R.id.output);
            if (output == null) break bind;
            missingId = R.id.switcher;
            ImageView switcher = view1.findViewById(R.id.switcher);
            if (switcher == null) break bind;
            CameraTopBarBinding topBar = new CameraTopBarBinding((ConstraintLayout) view1, back, flash, input, output, switcher);

            // The lookup goes back to the whole layout for the last view.
            missingParent = rootView;
            missingId = R.id.vv;
            View vv = rootView.findViewById(R.id.vv);
            if (vv == null) break bind;

            inflated = new CameraBinding(root, cameraLayout, cancelcard, capture,
                    card, constraintLayout, copy, cropholder, done,
                    edit, gallery, gotomain, holder, image,
                    inputlang, orginaltxt, outputlang, progressbar, response,
                    root, rotate, share, translatetxt, translayout,
                    v, v1, v2, topBar, vv);
        }
        if (inflated == null) {
            // Turns the failing id into its resource name, e.g. a missing rotate view reports
            // ".../rotate", so the error shows which view is missing.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;

        this.setContentView(binding.root);
        FirebaseAnalytics.getInstance(this).logEvent("Camera_Translation_Screen", null);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // Request code 1 is matched in onRequestPermissionsResult, which binds the camera once the
        // user grants access.
        if (this.hasCameraPermission()) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        }

        // Output folder: an app-named subfolder of the first external media directory, or the
        // internal files directory when there is no media directory or the folder cannot be
        // created.
        File[] externalMediaDirs = this.getExternalMediaDirs();
        File mediaRoot = externalMediaDirs.length == 0 ? null : externalMediaDirs[0];
        File mediaDir = null;
        if (mediaRoot != null) {
            mediaDir = new File(mediaRoot, this.getResources().getString(R.string.app_name));
            mediaDir.mkdirs();
        }
        if (mediaDir == null || !mediaDir.exists()) {
            mediaDir = this.getFilesDir();
        }

        this.outputDirectory = mediaDir;

        // Fills the language labels before any translation can run, so inputLanguage and
        // outputLanguage are set early.
        updateLanguageLabels();

        // Lets a long translation scroll inside the response TextView.
        binding.response.setMovementMethod(new ScrollingMovementMethod());

        binding.rotate.setOnClickListener(new RotateImageClick(this));
        binding.done.setOnClickListener(new CameraCropClick(this));
        binding.gallery.setOnClickListener(new CameraGalleryClickListener(this));
        binding.card.setOnClickListener(new CameraCopyClickListener(this));
        binding.share.setOnClickListener(new CameraShareClickListener(this));
        binding.edit.setOnClickListener(new CameraOpenClickListener(this));
        binding.controls.flash.setOnClickListener(new CameraFlashListener(this));
        binding.controls.back.setOnClickListener(new CameraBackClickListener(this));
        binding.cancelcard.setOnClickListener(new CameraResetClickListener(this));
        binding.controls.switcher.setOnClickListener(new CameraSwapListener(this));
        binding.gotomain.setOnClickListener(new CameraTranslateClickListener(this));
        binding.capture.setOnClickListener(new CameraCaptureListener(this));

        // scaleListener is a field initializer, so it already exists when onCreate builds the
        // detector.
        ScaleGestureDetector gestureDetector = new ScaleGestureDetector(this, scaleListener);


        // Touches on the preview go to the scale detector, which turns pinch gestures into zoom
        // changes.
        binding.preview.setOnTouchListener(new ScaleTouchListener(gestureDetector));
        binding.controls.input.setOnClickListener(new CameraInputLanguageClickListener(this));
        binding.controls.output.setOnClickListener(new CameraOutputLanguageClickListener(this));


        animateButtons();

        RemoteConfig config = AppUtils.getRemoteConfig("camera_back_inter");
        remoteConfig = config;
        BillingManager billingManager = BillingManager.instance;

        // The ad is preloaded only when a BillingManager instance exists, the user is not
        // subscribed, and the "camera_back_inter" config exists with its show flag set.
        if (billingManager != null && !billingManager.subscribed && config != null && config.getShow()) {

            interstitialAdLoader = new InterstitialAdLoader(this);
            String adId = config.getId();
            InterstitialAdLoader loader = interstitialAdLoader;

            if (loader != null) {
                // Loads the ad unit from the config id; both no-op callbacks ignore their events,
                // and the last callback is CameraBackPressedFunction.
                loader.loadInterstitial(adId, false, NoOpFunction.INSTANCE, NoOpFunction.INSTANCE, new CameraBackPressedFunction(this));
            }
        }
    }

    // Pinch-to-zoom on the camera preview
    public final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // New ratio = current ratio × pinch scale factor, e.g. 2.0 × 1.25 = 2.5; with no bound
            // camera or no zoom state yet, nothing changes.
            androidx.camera.core.Camera currentCamera = camera;
            if (currentCamera != null) {
                ZoomState zoomState = currentCamera.getCameraInfo().getZoomState().getValue();
                Float result = null;
                if (zoomState != null) {
                    Float currentZoomRatio = zoomState.getZoomRatio();
                    result = currentZoomRatio * detector.getScaleFactor();
                }

                if (result != null) {
                    float newZoom = result;
                    CameraControl control = currentCamera.getCameraControl();
                    control.setZoomRatio(newZoom);
                }
            }

            // Returning true marks the event as handled, so the detector measures the next scale
            // factor from this point.
            return true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 answers the camera request from onCreate, code 2 gates the gallery picker on
        // storage permission, and any other code is ignored.
        switch (requestCode) {
            case 1: {
                if (hasCameraPermission()) {
                    startCamera();
                } else {
                    showToast("Camera Permissions not granted by the user.");
                }
                break;
            }
            case 2: {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();
                } else {
                    showToast("Storage Permissions not granted by the user.");
                }
                break;
            }
        }
    }

    /**
     * Supplies the view model factory for LazyKt.lazy; its zero arity matches Function0.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Camera activity = Camera.this;
            Application application = activity.getApplication();
            ViewModelProvider.AndroidViewModelFactory factory =
                    ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            // The provider is scoped to this activity with the application's
            // AndroidViewModelFactory, so TranslationViewModel gets the Application it needs.
            return new ViewModelProvider(activity, factory).get(TranslationViewModel.class);
        }

    }
}
