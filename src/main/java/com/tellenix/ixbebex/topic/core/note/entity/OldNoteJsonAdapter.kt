/*
 * Converts OldNote objects to and from JSON objects whose keys mix capitalized, camelCase and
 * snake_case names. fromJson walks the object once, matches each key by its index in the options
 * table, and stores each value in a nullable local. It builds OldNote only after endObject, so all
 * eight keys must be present with non-null values. toJson writes the same eight keys in a fixed
 * order, using the three value adapters that are looked up once from the given Moshi instance.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OldNoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OldNote>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson
     * switch on that index, so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Content",
            "Favorite",
            "QuestionID",
            "Status",
            "UTime",
            "Username",
            "hideUsername",
            "user_img",
        )

    /**
     * This one String adapter is shared by Content, QuestionID, Username, hideUsername and
     * user_img.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "Content",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "Favorite",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "UTime",
        )

    /**
     * The capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for
     * OldNote and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("OldNote").append(')')
        }

    override fun fromJson(
        reader: JsonReader,
    ): OldNote {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
        var content: String? = null
        var favorite: Int? = null
        var questionId: String? = null
        var status: Int? = null
        var uTime: Long? = null
        var username: String? = null
        var hideUsername: String? = null
        var userImg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins; an
            // explicit JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Content", "Content", reader)
                1 -> favorite = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Favorite", "Favorite", reader)
                2 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("QuestionID", "QuestionID", reader)
                3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Status", "Status", reader)
                4 -> uTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UTime", "UTime", reader)
                5 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Username",
                    "Username",
                    reader,
                )
                6 -> hideUsername = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hideUsername",
                    "hideUsername",
                    reader,
                )
                7 -> userImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user_img",
                    "user_img",
                    reader,
                )
                -1 -> {
                    // Unknown keys are consumed together with their values, including nested ones,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow OldNote's constructor order; the first absent
        // key in this order is the one reported.
        return OldNote(
            content ?: throw Util.missingProperty("Content", "Content", reader),
            favorite ?: throw Util.missingProperty("Favorite", "Favorite", reader),
            questionId ?: throw Util.missingProperty("QuestionID", "QuestionID", reader),
            status ?: throw Util.missingProperty("Status", "Status", reader),
            uTime ?: throw Util.missingProperty("UTime", "UTime", reader),
            username ?: throw Util.missingProperty("Username", "Username", reader),
            hideUsername ?: throw Util.missingProperty("hideUsername", "hideUsername", reader),
            userImg ?: throw Util.missingProperty("user_img", "user_img", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OldNote?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Content")
        stringAdapter.toJson(writer, value.content)
        writer.name("Favorite")
        intAdapter.toJson(writer, value.favorite)
        writer.name("QuestionID")
        stringAdapter.toJson(writer, value.questionId)
        writer.name("Status")
        intAdapter.toJson(writer, value.status)
        writer.name("UTime")
        longAdapter.toJson(writer, value.uTime)
        writer.name("Username")
        stringAdapter.toJson(writer, value.username)
        writer.name("hideUsername")
        stringAdapter.toJson(writer, value.hideUsername)
        writer.name("user_img")
        stringAdapter.toJson(writer, value.userImg)
        writer.endObject()
    }
}
