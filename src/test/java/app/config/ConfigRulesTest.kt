/*
 * Robolectric checks of three pieces of configuration logic. The language list must be sorted with
 * LanguageNameComparator, mark the first language of each letter as a header, and name drawable
 * flags that exist. The remote ad config callback must fill AppData.remoteConfigs with defaults
 * for missing keys and report true, while the failure callback reports false. Translator is
 * pointed at a local HttpServer through the translate.base.url property to check the query it
 * sends, how it joins segments and its failure texts.
 */
package app.config

import org.robolectric.RuntimeEnvironment
import app.util.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class ConfigRulesTest {

    @After
    fun reset() {
        AppData.remoteConfigs.clear()
        // Later tests would otherwise send Translator to this test's stopped server.
        System.clearProperty("translate.base.url")
    }

    @Test
    fun languagesAreSortedWithHeadersAndFlagsThatResolve() {
        val languages = AppUtils.getLanguages()
        // Sorting a copy must leave it equal, which proves getLanguages already returns the list
        // in comparator order.
        val sorted = ArrayList(languages).apply { sortWith(LanguageNameComparator.INSTANCE) }
        assertEquals(sorted, languages)
        val context = RuntimeEnvironment.getApplication()
        for (language in languages) {
            // getIdentifier returns 0 for a missing drawable; the failure message is the flag
            // name.
            assertNotEquals(language.flag, 0, context.resources.getIdentifier(language.flag, "drawable", context.packageName))
        }
        val english = languages.first { it.name == "English" }
        assertEquals("en", english.code)
        assertTrue(languages.first { it.code == "zh-CN" }.name.startsWith("Chinese"))
        // the first language of a letter is a header, the next one of that letter is not
        assertTrue(languages.first { it.name == "Afrikaans" }.isHeader)
        assertFalse(languages.first { it.name == "Albanian" }.isHeader)
        assertTrue(languages.first { it.name == "Basque" }.isHeader)
    }

    @Test
    fun adConfigItemsAreParsedWithDefaultsAndFailuresReportFalse() {
        val answers = ArrayList<Any?>()
        // onSuccess parses the ad config into AppData.remoteConfigs and then reports true to the
        // callback.
        RemoteConfigCallback(FirebaseRemoteConfig.getInstance()) { answers.add(it) }.onSuccess(true)
        assertEquals(listOf<Any?>(true), answers)
        val inter = AppData.remoteConfigs.first { it.name == "bp_translate_scr_inter" }
        assertTrue(inter.show && inter.dialogShow)
        assertEquals(2, inter.counter)
        assertEquals(1000L, inter.dialogTime)
        // a banner item without counter or dialog keys gets 0 and false
        val banner = AppData.remoteConfigs.first { it.name == "dic_adaptive_banner" }
        assertEquals(0, banner.counter)
        assertFalse(banner.dialogShow)
        assertEquals(0L, banner.dialogTime)

        FailureCallback { answers.add(it) }.onFailure(Exception("offline"))
        // A failure adds false after the earlier true.
        assertEquals(listOf<Any?>(true, false), answers)
    }

    @Test
    fun translatorJoinsSegmentsMapsSeparatorsAndReportsFailures() {
        // Two segments; the first item of each is the translated text. They are joined, and the
        // separator tokens in them come back as a newline, '%' and '&', as the expected string
        // shows.
        var body = """[[["Hola ~~ mundo","Hello ~~ world",null],[" !^ y ^~^ ","x",null]],null,"en"]"""
        var query = ""
        // Port 0 lets the system pick a free port on loopback, so parallel runs don't collide.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/translate_a/single") { exchange ->
            query = URLDecoder.decode(exchange.requestURI.rawQuery, "UTF-8")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // Translator takes its base URL from this property, so no real service is contacted.
            System.setProperty("translate.base.url", "http://127.0.0.1:${server.address.port}")
            assertEquals("Hola \nmundo%y&", Translator().translate("Hello & world", "en", "es"))
            // The text is sent unchanged in q, after the source and target codes.
            assertTrue(query, query.contains("sl=en&tl=es&dt=t&q=Hello & world"))
            body = "not json"
            // A body that is not JSON gives the fixed failure text rather than an exception.
            assertEquals("Fail to Translate", Translator().translate("Hello", "en", "es"))
        } finally {
            server.stop(0)
        }
        // The server is stopped but the property still names its port, so the connection fails and
        // the offline text is returned.
        assertEquals("Connect to internet and try again", Translator().translate("Hello", "en", "es"))
    }
}
