// Stand-in for the AddressWheel library (xzh.com.addresswheel_master, not served): reads an asset
// as UTF-8 text; null when it cannot be read.
package xzh.com.addresswheel_master.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Utils {
    private Utils() {
    }

    public static String readAssert(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
