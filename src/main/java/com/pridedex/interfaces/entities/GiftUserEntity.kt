/*
 * Carries a nullable id, avatar and name as a Parcelable; CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.pridedex.interfaces.entities

import android.os.Parcel
import android.os.Parcelable

data class GiftUserEntity (
    var id: String?,
    var avatar: String?,
    var name: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Write order id, avatar, name must match the reads in the Parcel constructor, or fields come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftUserEntity> {
        override fun createFromParcel(parcel: Parcel): GiftUserEntity {
            return GiftUserEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftUserEntity?> {
            // Slots start null for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}
