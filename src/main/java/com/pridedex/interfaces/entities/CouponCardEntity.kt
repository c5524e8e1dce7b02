/*
 * Lets a coupon card pass through an Android Parcel. writeToParcel flattens the seven fields in
 * declared order, and CREATOR rebuilds them through the Parcel constructor, so both sides must
 * keep the same order and types.
 */
package com.pridedex.interfaces.entities

import android.os.Parcel
import android.os.Parcelable

data class CouponCardEntity(
        var id: String?,
        var user_id: String?,
        var card_id: String?,
        var type: String?,
        var name: String?,
        var diamond: Int,
        var message_count: Int) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(card_id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeInt(diamond)
        parcel.writeInt(message_count)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CouponCardEntity> {
        override fun createFromParcel(parcel: Parcel): CouponCardEntity {
            return CouponCardEntity(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CouponCardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
