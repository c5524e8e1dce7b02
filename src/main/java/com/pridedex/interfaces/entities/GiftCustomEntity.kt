/*
 * Holds one gift's id, diamond count, name, image and gift_ae values as a Parcelable.
 * writeToParcel writes the five fields in a fixed order, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.pridedex.interfaces.entities

import android.os.Parcel
import android.os.Parcelable

data class GiftCustomEntity(
    var id:String?,
    var diamond_count: Int,
    var gift_name: String?,
    var gift_img: String?,
    var gift_ae:String?
): Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields; a null
     * string written there reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(diamond_count)
        parcel.writeString(gift_name)
        parcel.writeString(gift_img)
        parcel.writeString(gift_ae)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCustomEntity> {
        override fun createFromParcel(parcel: Parcel): GiftCustomEntity {
            return GiftCustomEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftCustomEntity?> {
            return arrayOfNulls(size)
        }
    }

}
