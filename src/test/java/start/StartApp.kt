/*
 * Each of the 100 rounds in start launches the activity that the previous round started, if any.
 * It then advances the main looper 100 ms, sleeps briefly and takes the next started activity from
 * the application's shadow. After the last round, texts walks the last screen's view tree
 * depth-first and prints what is shown.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.DictionaryServer
import servers.TranslateServer
import java.time.Duration

/**
 * The start command (README): starts the stand-in servers, launches the manifest's launcher activity
 * under Robolectric, follows the screens the app opens by itself, and prints the screen it reached
 * and the texts on it. Its name keeps it out of `mvn test`; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Both addresses are set before any activity is built.
        System.setProperty("translate.base.url", TranslateServer.start())
        System.setProperty("dictionary.base.url", DictionaryServer.start())
        // the device starts the manifest's providers with the process (WorkManager's initializer)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent names the first screen; after that, each intent is whatever the
        // previous round's screen started.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        // ten seconds of the app's own time: ads, time-outs and the screens they open
        repeat(100) {
            // When nothing was started in the last round, intent is null and the current screen
            // stays.
            intent?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() takes the activity through create, start, resume and visible before it
                // is read.
                screen = Robolectric.buildActivity(type, intent).setup().get()
                println("opened ${type.simpleName}")
            }
            // The looper clock moves 100 ms a round, so 100 rounds make the ten seconds named
            // above.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background threads time to post their results before the next
            // round.
            Thread.sleep(10)
            // nextStartedActivity removes the intent it returns, so each started screen is opened
            // once.
            intent = shadowOf(app).nextStartedActivity
        }
        // screen!! throws when no launcher intent was found, as no activity was ever built.
        println("screen reached: ${screen!!.javaClass.name}")
        texts(screen!!.window.decorView).forEach { println("  $it") }
    }

    /** The texts on the visible views, in layout order (an empty field shows its hint). */
    private fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // EditText is tested before TextView because it is one; an empty field prints its hint in
        // brackets.
        view is EditText && view.text.isEmpty() -> listOf("[${view.hint ?: ""}]")
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
