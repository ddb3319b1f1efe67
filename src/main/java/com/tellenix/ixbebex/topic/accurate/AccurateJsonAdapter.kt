/*
 * Converts Accurate to and from JSON. The keys "charpterList", "isvip8" and "price" map to
 * chapters, isVip and product, and each value is handed to an adapter obtained from Moshi.
 * fromJson uses a bit mask to record whether "isvip8" was present. If it was, the primary
 * constructor is called directly. Otherwise a defaults-aware constructor receives the mask so that
 * Accurate supplies its own isVip default.
 */
package com.tellenix.ixbebex.topic.accurate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.TopicProduct
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class AccurateJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Accurate>() {
    /**
     * The option indices 0, 1 and 2 match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charpterList", "isvip8",
            "price")

    private val chaptersAdapter: JsonAdapter<List<Exam.PaperGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java, Exam.PaperGroup::class.java), emptySet(), "chapters")

    private val isVipAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isVip")

    private val productAdapter: JsonAdapter<TopicProduct> = moshi.adapter(TopicProduct::class.java,
            emptySet(), "product")

    @Volatile
    private var constructorRef: Constructor<Accurate>? = null

    override fun fromJson(reader: JsonReader): Accurate {
        var chapters: List<Exam.PaperGroup>? = null
        // This false is only a placeholder; when "isvip8" is absent the mask tells the constructor
        // to use its own default instead.
        var isVip: Boolean? = false
        var product: TopicProduct? = null
        // Bit 1 is cleared once "isvip8" is read; -3 means every defaulted field was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing or null chapter list stays null, which the constructor accepts.
                    chapters = chaptersAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for "isvip8" is rejected, because isVip cannot be null.
                    isVip = isVipAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVip", "isvip8", reader)
                    // Clears bit 1: -1 and the inverse of 2 gives -3.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    product = productAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return Accurate(
                    chapters, isVip!!, product
            )
        } else {
            // The constructor takes the three fields, the mask and a marker, which is passed as
            // null. It is looked up once and cached; concurrent first calls may each look it up
            // and store an equal constructor.
            val localConstructor: Constructor<Accurate> = this.constructorRef ?:
            Accurate::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType!!,
                    TopicProduct::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(chapters,
                isVip,
                product,
                mask0,
                null
        )
        }
    }

    /**
     * Always writes all three keys in a fixed order, including null chapters or product. A null
     * Accurate throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Accurate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterList")
        chaptersAdapter.toJson(writer, value.chapters)
        writer.name("isvip8")
        isVipAdapter.toJson(writer, value.isVip)
        writer.name("price")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Accurate")
            append(")")
        }
}
