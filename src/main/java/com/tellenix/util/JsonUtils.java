/*
 * Parses JSON through one Gson instance reused for every call.
 */
package com.tellenix.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Parses json into the given type, e.g. a TypeToken's type for a generic list.
     */
    public static <T> T fromJson(String json, Type type) {
        // Gson returns null for null or empty json and throws JsonSyntaxException for malformed
        // input.
        return GSON.fromJson(json, type);
    }
}
