/*
 * Converts LiveSubscribe to and from a JSON object with the keys name, img and productTypes, using
 * value adapters that it takes from the Moshi instance at construction. fromJson accepts the keys
 * in any order and skips unknown ones. toJson always writes the three keys in a fixed order.
 */
package com.tellenix.ixbebex.home.learning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LiveSubscribeJsonAdapter(moshi: Moshi) : JsonAdapter<LiveSubscribe>() {
    /**
     * The position of each name here sets the selectName result 0, 1 or 2 used in fromJson, so
     * reordering the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "img", "productTypes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val productTypesAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "productTypes")

    override fun fromJson(reader: JsonReader): LiveSubscribe {
        var name: String? = null
        var img: String? = null
        var productTypes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> img = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("img", "img", reader)
                2 -> productTypes = productTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productTypes", "productTypes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises a missing-property error
        // here. This is distinct from the unexpected-null error thrown when the key is present
        // with a JSON null.
        return LiveSubscribe(
                name ?: throw Util.missingProperty("name", "name", reader),
                img ?: throw Util.missingProperty("img", "img", reader),
                productTypes ?: throw Util.missingProperty("productTypes", "productTypes", reader))
    }

    override fun toJson(writer: JsonWriter, value: LiveSubscribe?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("img")
        stringAdapter.toJson(writer, value.img)
        writer.name("productTypes")
        productTypesAdapter.toJson(writer, value.productTypes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(")
                .append("LiveSubscribe")
                .append(')')
                .toString()
    }
}
