package testing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/**
 * The HTTP stand-in (stubs/server) as the tests see it: started once per JVM, with the JVM's proxy
 * settings pointing at it, and reached through its own __stub/ endpoints, so that it works the same
 * from inside and outside Robolectric's class loader.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in unless it runs; returns its port. */
    public static int start() {
        try {
            return StubServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops what the app wrote and loads the data files again. */
    public static void reset() {
        get("__stub/reset");
    }

    /** All that the stand-in keeps: users, sms, captcha, tokens, openRecords, schedules, videos. */
    public static JsonObject state() {
        return get("__stub/state").getAsJsonObject();
    }

    /** The path of every request the app made since the reset, in order. */
    public static java.util.List<String> requests() {
        java.util.List<String> paths = new java.util.ArrayList<>();
        state().getAsJsonArray("requests").forEach(p -> paths.add(p.getAsString()));
        return paths;
    }

    /** The SMS code last "sent" to phone and not used yet, or null. */
    public static String smsCode(String phone) {
        // Gson gives null for a phone with no entry, and the next line turns that into a null
        // result; an entry without a code member also gives null.
        JsonObject sms = state().getAsJsonObject("sms").getAsJsonObject(phone);
        return sms == null || !sms.has("code") ? null : sms.get("code").getAsString();
    }

    /** The digits of the picture code last shown for phone, or null. */
    public static String pictureCode(String phone) {
        JsonObject captcha = state().getAsJsonObject("captcha").getAsJsonObject(phone);
        return captcha == null ? null : captcha.get("answer").getAsString();
    }

    private static JsonElement get(String path) {
        try {
            URL url = new URL("http://127.0.0.1:" + start() + "/" + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            try (InputStream in = c.getInputStream()) {
                // An error status (400 or above) makes getInputStream throw IOException, which
                // reaches the caller as UncheckedIOException.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
