/*
 * Reads and writes VideoLogo as a JSON object whose only known key is "logoUrl", mapped to the
 * logo property through a nullable String adapter from Moshi. Unknown keys are skipped on reading.
 * toJson needs a non-null value.
 */
package com.tellenix.video.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * Generated code!
 */
class VideoLogoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoLogo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logoUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "logo")

    override fun toString(): String = "GeneratedJsonAdapter(VideoLogo)"

    override fun fromJson(reader: JsonReader): VideoLogo {
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, 0 for logoUrl, or -1 for any
            // other key, whose name and value are then skipped; a missing key or an explicit null
            // leaves logo null.
            when (reader.selectName(options)) {
                0 -> logo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoLogo(logo)
    }

    override fun toJson(writer: JsonWriter, value: VideoLogo?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value!!.logo)
        writer.endObject()
    }
}
