/*
 * Carries an order id and a success flag between Android components by writing both to a Parcel
 * and rebuilding them through CREATOR, which reads them back in the same order.
 */
package com.pridedex.interfaces.entities

import android.os.Parcel
import android.os.Parcelable

data class ChargeMessageEntity(
    var orderId: String?,
    var isSuccess: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // The Boolean is stored as one byte, and the parcel constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (isSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargeMessageEntity> {
        override fun createFromParcel(parcel: Parcel): ChargeMessageEntity {
            return ChargeMessageEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
