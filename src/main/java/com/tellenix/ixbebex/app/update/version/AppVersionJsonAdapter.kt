/*
 * Converts AppVersion to and from JSON objects with the keys apkName, apkVersion, apkVersionCode,
 * apkVersionDesc and apkVersionType. fromJson reads all fields in one pass and uses a bit mask to
 * track which defaulted fields were present. It then builds the object with the plain constructor,
 * or with Kotlin's synthetic defaults constructor, which it finds by reflection and caches.
 */
package com.tellenix.ixbebex.app.update.version

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppVersion>() {
    /**
     * The order of these keys sets the indexes that selectName returns, and the branches in
     * fromJson match on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apkName",
        "apkVersion",
        "apkVersionCode",
        "apkVersionDesc",
        "apkVersionType"
    )

    /**
     * This adapter serves both required strings, downloadUrl and versionName; fromJson rejects a
     * JSON null for either.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "downloadUrl"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.java,
        emptySet<Annotation>(), "versionCode"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "updateDesc"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java,
        emptySet(), "updateType"
    )

    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppVersion)"
    }

    override fun fromJson(reader: JsonReader): AppVersion {
        var downloadUrl: String? = null
        var versionName: String? = null
        var versionCode = 0L
        var updateDesc: String? = null
        var updateType = 0
        // All bits start set, meaning use the default; bits 2, 3 and 4 match the parameter
        // positions of versionCode, updateDesc and updateType and are cleared when their key
        // appears.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in options, which is skipped along with its value; a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    downloadUrl = stringAdapter.fromJson(reader)
                    // A present but null apkName fails here with unexpectedNull, while a missing
                    // one fails later with missingProperty.
                    if (downloadUrl == null) {
                        throw Util.unexpectedNull(
                            "downloadUrl", "apkName", reader
                        )
                    }
                }
                1 -> {
                    versionName = stringAdapter.fromJson(reader)
                    if (versionName == null) {
                        throw Util.unexpectedNull(
                            "versionName", "apkVersion", reader
                        )
                    }
                }
                2 -> {
                    versionCode = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionCode", "apkVersionCode", reader
                        )

                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    updateDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    updateType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "updateType", "apkVersionType", reader
                        )
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // With all five keys present, -1 with bits 2, 3 and 4 cleared is 0xFFFFFFE3, so the plain
        // constructor is used; if apkVersionDesc is absent, bit 3 stays set and the reflective
        // path below supplies its default.
        if (mask == 0xFFFFFFE3.toInt()) {
            if (downloadUrl == null) {
                throw Util.missingProperty("downloadUrl", "apkName", reader)
            }
            if (versionName == null) {
                throw Util.missingProperty("versionName", "apkVersion", reader)
            }
            return AppVersion(
                downloadUrl = downloadUrl,
                versionName = versionName,
                versionCode = versionCode,
                updateDesc = updateDesc,
                updateType = updateType
            )
        }
        val localConstructor: Constructor<AppVersion>? = this.constructorRef
        // The synthetic constructor takes the five values, then the mask and a trailing marker
        // passed as null; each set mask bit makes Kotlin use that parameter's declared default.
        return (localConstructor ?: AppVersion::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java, Long::class.java,
            String::class.java, Int::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }).newInstance(
            downloadUrl ?: throw Util.missingProperty("downloadUrl", "apkName", reader),
            versionName ?: throw Util.missingProperty("versionName", "apkVersion", reader),
            versionCode,
            updateDesc,
            updateType,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppVersion?) {
        // Only non-null values are accepted; writing a nullable AppVersion needs the adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apkName")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("apkVersion")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("apkVersionCode")
        longAdapter.toJson(writer, value.versionCode)
        writer.name("apkVersionDesc")
        nullableStringAdapter.toJson(
            writer,
            value.updateDesc
        )
        writer.name("apkVersionType")
        intAdapter.toJson(writer, value.updateType)
        writer.endObject()
    }
}
