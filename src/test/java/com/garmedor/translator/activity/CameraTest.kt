/*
 * Exercises the camera screen end to end under Robolectric: a test puts a drawn page in front of
 * the camera or offers a file to the gallery picker, then walks the screen from preview through
 * crop and recognition to translation. It asserts the visible views, the torch state, the
 * clipboard, the share and open intents, the saved history rows and where back leads. setUp must
 * run before openCamera, because it points translation at the local server and installs the
 * database the screen writes to. reset clears everything one test could leave for the next: app
 * state, the animator scale, the camera binding and the placed frame.
 */
package com.garmedor.translator.activity

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.billing.ads.BillingManager
import app.config.AppData
import app.util.AppUtils
import com.daaz.studio.all.language.translator.R
import com.garmedor.translator.database.DataBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.TranslateServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * The camera screen, opened by the main screen's camera button: the picture comes from the camera
 * stand-in (a page a test prints and puts in front of it) or from the gallery, is cropped and turned,
 * read by the text recognizer (tesseract) and translated block by block (translate stand-in server).
 * Real pixels are needed, hence the native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
    /**
     * One application object backs permission grants, preferences, the database and the queue of
     * started activities that the helpers read.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The app sends its translation requests to whatever translate.base.url holds, so it is
        // set before any screen opens. The last test points it at a closed port to make
        // translation fail.
        System.setProperty("translate.base.url", TranslateServer.start())
        // Room is built under the database name the app uses and assigned to DataBase.instance, so
        // the screen and rows() share it; allowMainThreadQueries lets rows() read on the test
        // thread.
        DataBase.instance = Room.databaseBuilder(context, DataBase::class.java, "Language_Translator")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        // Only the camera permission is granted up front, so the screen binds the camera without
        // asking. Storage is left ungranted, which lets the gallery test see the request.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // Animations off, as on a test device: the screen nudges its buttons without end
        ValueAnimator.setDurationScale(0f)
    }

    @After
    fun reset() {
        // The order is app state first, then animations back to normal speed, then every camera
        // use unbound. Without the unbind, the next test's screen would find the camera still
        // bound.
        resetAppState()
        ValueAnimator.setDurationScale(1f)
        ProcessCameraProvider.getInstance(context).get().unbindAll()
        // Clearing the placed frame keeps a later test that places none from seeing this test's
        // page.
        ProcessCameraProvider.placeInFrontOfCamera(null)
    }

    /** A white page with words printed in black, its blocks well apart, and a word in the top corner. */
    private fun page(vararg blocks: String): Bitmap {
        // The 1000 x 800 size fixes the numbers the tests assert, such as the default crop window
        // Rect(100, 80, 900, 720) and the hand-set windows later on.
        val page = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(page)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 60f }
        // The corner word sits on baseline 55 with 60 px text, so it lies above the default
        // window's top edge at 80 and is never read.
        canvas.drawText("book", 10f, 55f, paint)
        // Each line's baseline moves down 80 and each block adds a further 160. For page("hello
        // world", "my red house") that puts "hello world" at 260 and "my red house" at 260 + 80 +
        // 160 = 500, which is why the window 150..300 reads only the first block.
        var y = 260f
        for (block in blocks) {
            for (line in block.lines()) {
                canvas.drawText(line, 150f, y, paint)
                y += 80f
            }
            y += 160f
        }
        return page
    }

    /**
     * Rotating by -90 turns the 1000 x 800 page into an 800 x 1000 one lying on its side; the
     * reading test relies on one press of rotate to bring it upright.
     */
    private fun Bitmap.turnedLeft(): Bitmap = Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(-90f) }, true)

    /** The camera screen, opened from the main screen, with its camera bound. */
    private fun openCamera(): Camera {
        // The main screen is fully set up and its camera button clicked. The started intent is
        // checked to target Camera and then used to build it, so the camera screen gets exactly
        // what the main screen sent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.inputLayout.cameraButton.performClick()
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Camera::class.java.name, intent.component!!.className)
        val camera = Robolectric.buildActivity(Camera::class.java, intent).setup().get()
        // Lets the camera binding finish on the main looper before the tests look at the preview
        // or the torch.
        idle()
        return camera
    }

    /**
     * True only if every view is VISIBLE.
     */
    private fun Camera.shows(vararg views: View) = views.all { it.visibility == View.VISIBLE }

    /**
     * True only if every view is GONE; an INVISIBLE view fails both this and shows.
     */
    private fun Camera.hides(vararg views: View) = views.all { it.visibility == View.GONE }

    /** Crops what the crop view holds, and waits for the recognised text's translation. */
    private fun Camera.scan() {
        binding.done.performClick()
        // Waits up to 1000 for isTranslationDone, which covers recognition and the server round
        // trip that done sets off.
        waitFor("the translation", 1000) { isTranslationDone }
    }

    /**
     * The resource id the drawable was created from, compared with R.drawable ids to tell the
     * torch on and off icons apart.
     */
    private fun ImageView.icon(): Int = shadowOf(drawable).createdFromResId

    /**
     * Reads history in insert order (A_ID) as "input > output"; generateSequence stops at the
     * first null, when the cursor runs out, and use closes the cursor.
     */
    private fun rows(): List<String> = DataBase.instance.openHelper.readableDatabase
        .query("select inputText, outputText from ETranslation order by A_ID").use {
            generateSequence { if (it.moveToNext()) it.getString(0) + " > " + it.getString(1) else null }.toList()
        }

    @Test
    fun thePreviewShowsTheCameraTheTorchTogglesTheShutterPutsThePictureInTheCropViewAndBackLeaves() {
        val frame = page("hello world")
        ProcessCameraProvider.placeInFrontOfCamera(frame)
        val camera = openCamera()
        val b = camera.binding
        // sameAs compares pixels, proving the preview shows exactly the placed frame.
        assertTrue(b.preview.bitmap!!.sameAs(frame))
        assertTrue(camera.shows(b.preview, b.capture, b.gallery, b.controls.flash))
        assertTrue(camera.hides(b.cropView, b.rotate, b.done))
        assertEquals("English", b.controls.input.text.toString())
        assertEquals("Spanish", b.controls.output.text.toString())

        // The torch-state holder is read once, and its value is checked after each click.
        val torch = camera.camera!!.cameraInfo.torchState
        b.controls.flash.performClick()
        assertEquals(TorchState.ON, torch.value)
        assertEquals(R.drawable.ic_flash_on, b.controls.flash.icon())
        b.controls.flash.performClick()
        assertEquals(TorchState.OFF, torch.value)
        assertEquals(R.drawable.ic_flash_off, b.controls.flash.icon())

        // the picture is taken with the torch on; the torch goes off with it
        b.controls.flash.performClick()
        b.capture.performClick()
        idle()
        // Capture writes Image.jpg into the screen's outputDirectory; the crop view is then loaded
        // from that file's Uri.
        val photo = File(camera.outputDirectory, "Image.jpg")
        assertEquals(Uri.fromFile(photo), b.cropView.imageUri)
        assertEquals(Rect(100, 80, 900, 720), b.cropView.cropRect) // the window 10% inside the 1000 x 800 picture
        assertTrue(camera.isCropped)
        assertTrue(camera.shows(b.cropView, b.rotate, b.done))
        assertTrue(camera.hides(b.preview, b.capture, b.gallery, b.controls.flash))
        assertEquals(TorchState.OFF, torch.value)
        assertEquals(R.drawable.ic_flash_off, b.controls.flash.icon())

        // back to the camera, and out at once: no interstitial is due without ad_config
        b.controls.back.performClick()
        idle()
        assertTrue(camera.shows(b.preview, b.capture))
        assertNotNull(b.preview.bitmap)
        // The second back, from the preview, finishes the screen.
        b.controls.back.performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aPictureIsPickedFromTheGalleryOnceStorageMayBeRead() {
        val picture = File(context.cacheDir, "picked.png")
        picture.outputStream().use { page("hello world").compress(Bitmap.CompressFormat.PNG, 100, it) }
        val camera = openCamera()
        val b = camera.binding

        b.gallery.performClick()
        val asked = shadowOf(camera).lastRequestedPermission
        // The storage request uses code 2, which the test passes back below.
        assertEquals(2, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // the permission dialog, not the picker, is what opened last
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(camera).nextStartedActivityForResult.intent.action)

        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric does not answer permission requests, so the test grants the permission and
        // then delivers the result itself with the same code.
        camera.onRequestPermissionsResult(2, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val chooser = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The chooser wraps the actual pick intent in EXTRA_INTENT; the picker is asked for any
        // image type.
        @Suppress("DEPRECATION") val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        // The picked file's Uri comes back as the chooser's result and goes straight into the crop
        // view.
        shadowOf(camera).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        assertEquals(Uri.fromFile(picture), b.cropView.imageUri)
        assertTrue(camera.isCropped)
        assertTrue(camera.shows(b.cropView, b.rotate, b.done))
        assertTrue(camera.hides(b.preview, b.capture))
    }

    @Test
    fun theTurnedAndCroppedPictureIsReadAndTranslatedBlockByBlock() {
        // the page lies on its side, and a word in its corner is outside the crop window
        ProcessCameraProvider.placeInFrontOfCamera(page("hello world", "my red house").turnedLeft())
        val camera = openCamera()
        val b = camera.binding
        b.capture.performClick()
        idle()
        // Rotate comes before done so the sideways page is read upright.
        b.rotate.performClick()
        camera.scan()

        // Blocks come out top to bottom, one per printed block.
        assertEquals(listOf("hello world", "my red house"), camera.textBlocks.map { it.text })
        assertEquals("hello world\nmy red house\n", b.orginaltxt.text.toString())
        // Each block is translated on its own and followed by a newline, so the result keeps the
        // two-block layout of the source.
        assertEquals("hola mundo\nmi rojo casa\n", b.response.text.toString())
        assertEquals("English", b.inputlang.text.toString())
        assertEquals("Spanish", b.outputlang.text.toString())
        assertTrue(camera.shows(b.translayout, b.response, b.card, b.share, b.edit, b.cancelcard))
        assertTrue(camera.hides(b.progressBar, b.preview, b.rotate, b.done))
        // Once the result shows, the crop overlay is hidden along with the crop controls.
        assertFalse(b.cropView.isShowCropOverlay)
    }

    @Test
    fun theResultIsCopiedSharedSavedAndOpenedResetAndBackLeavesThroughTheInterstitial() {
        // unpaid, with ad_config read: the back interstitial (camera_back_inter) is loaded
        BillingManager.instance = BillingManager().also { it.initialize(context) }
        AppUtils.initRemoteConfig(context) { }
        waitFor("the ad placements", 1000) { AppData.remoteConfigs.isNotEmpty() }
        ProcessCameraProvider.placeInFrontOfCamera(page("hello world", "my red house"))
        val camera = openCamera()
        val b = camera.binding
        b.capture.performClick()
        idle()
        camera.scan()

        // Tapping the result card copies the translation to the clipboard.
        b.card.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hola mundo\nmi rojo casa\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.share.performClick()
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the start is checked, since the shared text begins with the translation and may
        // carry more after it.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("hola mundo\nmi rojo casa\n"))

        // saved to history, and opened on the translation screen under its row's id
        b.edit.performClick()
        val open = shadowOf(context).nextStartedActivity
        assertEquals(TranslationScreen::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(TranslationScreen::class.java, open).setup().get()
        assertEquals("hello world\nmy red house\n", screen.binding.input.text.toString())
        assertEquals("hola mundo\nmi rojo casa\n", screen.binding.output.text.toString())
        assertEquals(listOf("hello world\nmy red house\n > hola mundo\nmi rojo casa\n"), rows())
        // entryId 1 is the id of the single history row that edit just saved.
        assertEquals(1, screen.translation!!.entryId)

        // reset: back to the crop; a smaller window reads the first block only, and it is saved beside the first
        b.cancelcard.performClick()
        assertTrue(camera.shows(b.rotate, b.done, b.cropView))
        assertTrue(camera.hides(b.translayout, b.card, b.cancelcard))
        assertEquals("", b.orginaltxt.text.toString())
        // Rows 150..300 take in the first block's baseline at 260 but stop short of the second
        // block at 500, so only "hello world" is read.
        b.cropView.cropRect = Rect(100, 150, 900, 300)
        camera.scan()
        assertEquals("hola mundo\n", b.response.text.toString())
        b.gotomain.performClick()
        // gotomain saves the new result as a second row, after the first.
        assertEquals(2, rows().size)
        assertEquals("hello world\n > hola mundo\n", rows()[1])

        // back: results, then the crop, then the camera, then out through the interstitial
        b.controls.back.performClick()
        assertFalse(camera.isTranslationDone)
        assertTrue(camera.shows(b.rotate, b.done, b.cropView))
        b.controls.back.performClick()
        idle()
        assertFalse(camera.isCropped)
        assertTrue(camera.shows(b.preview, b.capture, b.gallery))
        assertTrue(camera.hides(b.cropView, b.rotate, b.done))
        assertNotNull(b.preview.bitmap)
        b.controls.back.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(camera.isFinishing)
        // A second of main-looper time lets the interstitial show and be dismissed; only then does
        // the screen finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(dialog.isShowing)
        assertNull(camera.interstitialAdLoader!!.interstitialAd) // shown and dismissed
        assertTrue(camera.isFinishing)
    }

    @Test
    fun theLanguagesArePickedInTheSheetAndSwapped() {
        val camera = openCamera()
        val b = camera.binding

        fun pick(label: View, search: String) {
            label.performClick()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            // Typing into the sheet's search box filters the language list.
            sheet.findViewById<EditText>(R.id.searchEt)!!.setText(search)
            val list = sheet.findViewById<RecyclerView>(R.id.langRv)!!
            // Waits until the filter has narrowed the list to one language.
            waitFor("the search", 1000) { list.adapter!!.itemCount == 1 }
            // Measuring and laying out the list creates its view holders; without this,
            // findViewHolderForAdapterPosition returns null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertFalse(sheet.isShowing)
        }
        pick(b.controls.input, "fren")
        assertEquals("French", AppUtils.getPreference(context, "C_From"))
        assertEquals("French", b.controls.input.text.toString())
        assertEquals("fr", camera.inputLanguage.code)

        // The switcher swaps the labels and the language codes both.
        b.controls.switcher.performClick()
        assertEquals("Spanish", b.controls.input.text.toString())
        assertEquals("French", b.controls.output.text.toString())
        assertEquals("es", camera.inputLanguage.code)
        assertEquals("fr", camera.outputLanguage.code)

        // a later pick of the target keeps the swapped source
        pick(b.controls.output, "germ")
        assertEquals("Spanish", b.controls.input.text.toString())
        assertEquals("German", b.controls.output.text.toString())
        assertEquals("es", camera.inputLanguage.code)
        assertEquals("de", camera.outputLanguage.code)
        // The preferences hold language names rather than codes, and the swapped source is written
        // back too.
        assertEquals("Spanish", AppUtils.getPreference(context, "C_From"))
        assertEquals("German", AppUtils.getPreference(context, "C_To"))
    }

    @Test
    fun aPageWithoutTextIsToldAndAFailedTranslationGoesBackToTheCrop() {
        // With no blocks the page holds only the corner word.
        ProcessCameraProvider.placeInFrontOfCamera(page())
        val camera = openCamera()
        val b = camera.binding
        b.capture.performClick()
        idle()
        // The window 200..600 by 200..800 stays clear of the corner word, so the recognizer sees
        // blank paper.
        b.cropView.cropRect = Rect(200, 200, 800, 600) // blank paper
        b.done.performClick()
        waitFor("the recognizer", 1000) { b.progressBar.visibility == View.GONE }
        assertEquals("No texts found", ShadowToast.getTextOfLatestToast())
        assertFalse(camera.isTranslationDone)

        // the translate server can't be reached
        b.cancelcard.performClick()
        // The new frame is placed before back returns to the preview, so the next capture takes
        // it.
        ProcessCameraProvider.placeInFrontOfCamera(page("hello world"))
        b.controls.back.performClick()
        idle()
        b.capture.performClick()
        idle()
        // Binding port 0 on loopback picks a free port, and use closes the socket at once, so a
        // connection to that port is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("translate.base.url", "http://127.0.0.1:$closedPort")
        b.done.performClick()
        waitFor("the failure", 1000) { ShadowToast.getTextOfLatestToast() == "Try Again" }
        // A failed translation hides the progress and result views and returns to the crop
        // controls.
        assertTrue(camera.hides(b.progressBar, b.response, b.translayout))
        assertTrue(camera.shows(b.rotate, b.done, b.cropView))
        assertFalse(camera.isTranslationDone)
    }
}
