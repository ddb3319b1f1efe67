// Stand-in for the AddressWheel library (xzh.com.addresswheel_master, not served): JSON to object
// with Gson; null when the text does not parse.
package xzh.com.addresswheel_master.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T parseJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
