/*
 * Holds one courseware entry: a file name, a file URL and a list of image strings. Moshi reads the
 * list from the JSON key "imgs". The class implements `Parcelable` by hand so it can travel in
 * intents and bundles. The writer and the creator must handle the three fields in the same order.
 */
package com.tellenix.bokecc_live_new.courseware

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Courseware(
    val fileName: String,
    val fileUrl: String,
    @Json(name = "imgs")
    val pdfImages: List<String>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeStringList(pdfImages)
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Courseware> {
        override fun createFromParcel(parcel: Parcel): Courseware {
            // Fields are read in the order `writeToParcel` wrote them. A null string or list in
            // the parcel makes the `!!` throw.
            return Courseware(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Courseware?> {
            return arrayOfNulls(size)
        }
    }

}
