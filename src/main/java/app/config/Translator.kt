/*
 * Translates text with one HTTP GET to a translation endpoint, whose base URL can be overridden
 * through the translate.base.url system property. The body is read whole and parsed as nested JSON
 * arrays, and the translated segments are joined. Marker sequences are then turned back into
 * newlines, '%' and '&'. Failures never throw; they come back as fixed message strings in place of
 * a translation.
 */
package app.config

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

class Translator {
    fun translate(input: String, inputCode: String, outputCode: String): String {
        var output = ""
        var response: StringBuffer? = null
        // Only the input text is URL-encoded; the language codes are inserted as given.
        val url =
            System.getProperty("translate.base.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + inputCode + "&tl=" + outputCode + "&dt=t&q=" + URLEncoder.encode(input, "UTF-8")
        Log.d("_myurl_", url)
        try {
            val requestUrl = URL(url)
            val connection = requestUrl.openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")
            // getInputStream throws IOException on HTTP error statuses as well as network
            // failures, so both end in the internet message.
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            var inputLine: String?
            response = StringBuffer()
            try {
                while (reader.readLine().also { inputLine = it } != null) {
                    response.append(inputLine)
                }
            } finally {
                reader.close()
                connection.disconnect()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return "Oops. There was an error"
        } catch (e: IOException) {
            e.printStackTrace()
            return "Connect to internet and try again"
        }
        val responseStr = response.toString()
        val result = StringBuilder()
        try {
            // Element 0 of the top-level array holds one array per segment, and element 0 of each
            // segment is its translated text; segments "Hola" and " mundo" join to "Hola mundo".
            val array: JSONArray = JSONArray(responseStr).get(0) as JSONArray
            val len: Int = array.length()
            for (i in 0 until len) {
                result.append((array.get(i) as JSONArray).get(0).toString())
            }
            output = result.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Map separator markers back to newlines, '%' and '&'
        output = output.replace("~~ ", "\n").replace("~ ~ ", "\n").replace("~ ~", "\n")
            .replace("~~", "\n").replace(" !^ ", "%").replace(" ! ^ ", "%")
            .replace("! ^", "%").replace(" ^ ~ ^ ", "&").replace("^ ~ ^", "&")
            .replace(" ^~^ ", "&").replace("^~^", "&")
        // A JSON parse failure leaves output empty, so it ends in the failure message.
        return if (output.isEmpty()) "Fail to Translate" else output
    }
}
