/*
 * Holds one guild member, with an admin flag and an editable jobName, and passes it through a
 * Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, must keep the same
 * field order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class GuildUserBean(
    val avatar: String?,
    val guildUserId: String?,
    val isAdmin: Boolean,
    var jobName: String?,
    val nickname: String?,
    val userId: String?
) : Parcelable {
    /**
     * isAdmin reads back true for any nonzero byte, which matches the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(guildUserId)
        // The Boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isAdmin) 1 else 0)
        parcel.writeString(jobName)
        parcel.writeString(nickname)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuildUserBean> {
        override fun createFromParcel(parcel: Parcel): GuildUserBean {
            return GuildUserBean(parcel)
        }

        override fun newArray(size: Int): Array<GuildUserBean?> {
            return arrayOfNulls(size)
        }
    }

}
