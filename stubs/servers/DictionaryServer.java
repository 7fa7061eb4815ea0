/*
 * STAND-IN for the Free Dictionary web API (api.dictionaryapi.dev/api/v2/), which can't be reached
 * here. A small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 and a free port, answering
 * GET /api/v2/entries/{language code}/{word} as that API does: for a word it has, 200 and the JSON
 * array of the word's entries (word, phonetics, meanings with their definitions, examples, synonyms
 * and antonyms: the shape of com.garmedor.translator.dictionary.model); for any other word, 404 and
 * the API's "No Definitions Found" object. The entries are those of dictionary.json beside this
 * file (a few English and Spanish words), keyed by language code and then word. DictionaryFetcher
 * finds it through the system property dictionary.base.url, which tests and the start command set
 * to start()'s answer.
 */
package servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class DictionaryServer {
    private static final String ENTRIES = "/api/v2/entries/";
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\","
            + "\"message\":\"Sorry pal, we couldn't find definitions for the word you were looking for.\","
            + "\"resolution\":\"You can try the search again at later time or head to the web instead.\"}";

    /** language code → (word → the word's entries). */
    private static JsonObject words;
    private static HttpServer server;

    private DictionaryServer() {
    }

    /** Starts the server once (127.0.0.1, a free port) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            try (Reader reader = new InputStreamReader(
                    DictionaryServer.class.getResourceAsStream("dictionary.json"), StandardCharsets.UTF_8)) {
                words = new JsonParser().parse(reader).getAsJsonObject();
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext(ENTRIES, DictionaryServer::answer);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/";
    }

    private static void answer(HttpExchange exchange) throws IOException {
        // {code}/{word}, percent-decoded
        String[] parts = exchange.getRequestURI().getPath().substring(ENTRIES.length()).split("/", -1);
        JsonElement entries = null;
        if (parts.length == 2 && words.has(parts[0])) {
            entries = words.getAsJsonObject(parts[0]).get(parts[1].toLowerCase(Locale.ROOT));
        }
        byte[] bytes = (entries == null ? NOT_FOUND : entries.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(entries == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
