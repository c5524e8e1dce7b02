/*
 * Carries a user's uid, nickname, sex and avatar as a Parcelable, so Android can write it into a
 * Parcel and rebuild it from one.
 */
package com.pridedex.interfaces.entities

import android.os.Parcel
import android.os.Parcelable

data class NotifyUserEntity(
    var uid: String?,
    var nickname: String?,
    var sex: Int,
    var avatar: String?
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order of string, string, int, string, or every field after
     * a mismatch shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(nickname)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotifyUserEntity> {

        override fun createFromParcel(parcel: Parcel): NotifyUserEntity {
            return NotifyUserEntity(parcel)
        }

        override fun newArray(size: Int): Array<NotifyUserEntity?> {
            return arrayOfNulls(size)
        }
    }


}
