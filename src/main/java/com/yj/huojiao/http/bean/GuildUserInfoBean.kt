/*
 * Holds one user record, including a nested GuildInfoBean, and moves it through an Android Parcel.
 * The Parcel constructor must read the ten fields in the same order that writeToParcel writes
 * them, and CREATOR is how the platform rebuilds instances.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class GuildUserInfoBean(
    val avatar: String?,
    val guildId: String?,
    val guildInfo: GuildInfoBean?,
    val guildUserId: String?,
    val jobName: String?,
    val levelType: Int,
    val nickname: String?,
    val status: Int,
    val userActiveInfo: String?,
    val userId: String?
) : Parcelable {
    /**
     * Each read must match the write order exactly. Swapping two strings would silently move
     * values between fields, and swapping a string with an int would misread the rest of the
     * stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(GuildInfoBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(guildId)
        // A null guildInfo is written as a null marker and read back as null, using
        // GuildInfoBean's class loader.
        parcel.writeParcelable(guildInfo, flags)
        parcel.writeString(guildUserId)
        parcel.writeString(jobName)
        parcel.writeInt(levelType)
        parcel.writeString(nickname)
        parcel.writeInt(status)
        parcel.writeString(userActiveInfo)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR matters because Parcelable looks up that field; newArray returns an
     * all-null array that the framework fills.
     */
    companion object CREATOR : Parcelable.Creator<GuildUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): GuildUserInfoBean {
            return GuildUserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<GuildUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
