/*
 * Holds one user's application to a guild as four nullable strings and passes it through a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order, from applyId to
 * userId.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class GuildUserApplyBean(
    val applyId: String?,
    val avatar: String?,
    val nickname: String?,
    val userId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * This field order must match the reads in the Parcel constructor, so any change needs both
     * sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyId)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuildUserApplyBean> {
        override fun createFromParcel(parcel: Parcel): GuildUserApplyBean {
            return GuildUserApplyBean(parcel)
        }

        override fun newArray(size: Int): Array<GuildUserApplyBean?> {
            return arrayOfNulls(size)
        }
    }

}
