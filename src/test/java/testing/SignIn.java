package testing;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.Md5Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A user logged in through the stand-in (login.do, then getUserByToken.do), handed to the app's
 * UserInfoManager as the login screens do: for tests whose endpoints know the user by the token.
 */
public final class SignIn {
    private SignIn() {
    }

    /** Logs phone (or an account name) in with its password; returns the token the app now sends. */
    public static String as(Context context, String phone, String password) {
        // The password is sent as its Md5Util hash in the field "apple"; both values are joined
        // into the form as they are, without URL encoding.
        JsonObject login = post("api/v5.3.0/login.do",
                "bindPhoneNumber=" + phone + "&apple=" + Md5Util.encode(password), null);
        // A reply without data.token fails here with a NullPointerException, and so does a reply
        // that was not a JSON object, since post turns that into an empty object.
        String token = login.getAsJsonObject("data").get("token").getAsString();
        // The form is empty rather than null, so this request is still a POST with an empty body,
        // carrying the token as a header.
        JsonObject answer = post("api/v5.3.0/getUserByToken.do", "", token);
        UserInfo user = new UserInfo();
        // Only a JSON null is handled; a reply with no "data" key at all makes get return null,
        // and this line throws.
        if (answer.get("data").isJsonNull()) { // an account the server no longer accepts: the name alone
            user.setUsername(phone);
            UserInfoManager.getInstance(context).updateUserInfoWithToken(user, token);
            return token;
        }
        JsonObject info = answer.getAsJsonObject("data");
        // Every field below must be present and not null; a missing one throws
        // NullPointerException, and a JSON null throws UnsupportedOperationException.
        user.setUsername(info.get("username").getAsString());
        user.setBindPhoneNumber(info.get("bindPhoneNumber").getAsString());
        user.setName(info.get("name").getAsString());
        user.setGender(info.get("gender").getAsInt());
        user.setImg(info.get("img").getAsString());
        user.setId(info.get("id").getAsLong());
        user.setVip(info.get("vip").getAsBoolean());
        // Both branches store the user the same way, so the app sends this token on its next
        // requests.
        UserInfoManager.getInstance(context).updateUserInfoWithToken(user, token);
        return token;
    }

    /** A request to the stand-in from outside the app: a form POST, or a GET when form is null. */
    public static JsonObject post(String path, String form, String token) {
        try {
            // StandIn.start is called on every request to get the port, which this code uses as
            // already listening.
            URL url = new URL("http://127.0.0.1:" + StandIn.start() + "/" + path);
            // NO_PROXY keeps any proxy set for the JVM from handling a loopback request.
            HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (form != null) {
                // setDoOutput is what makes HttpURLConnection send a POST instead of a GET.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an HTTP error status getInputStream throws IOException, which reaches the caller
            // as UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // An array or plain value in the body becomes an empty object, so callers always
                // get a JsonObject.
                return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
