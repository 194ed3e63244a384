/*
 * Holiday entry that travels between Android components as a Parcelable. writeToParcel writes four
 * strings in a fixed order and the nested Creator reads them back in that same order; the static
 * CREATOR field is where the platform looks for that Creator.
 */
package com.telnemex.holidaywish.model

import android.os.Parcel
import android.os.Parcelable

data class HolidayInfo(
    val categoryId: String, val name: String, val icon: String?, val tag: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match the read order in createFromParcel, or fields come back
        // swapped.
        parcel.writeString(categoryId)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(tag)
    }

    class Creator : Parcelable.Creator<HolidayInfo> {
        override fun createFromParcel(source: Parcel): HolidayInfo {
            // The first two reads are forced non-null to fit the non-null constructor parameters;
            // a null there throws NullPointerException.
            return HolidayInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HolidayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form the Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayInfo> = Creator()
    }
}
