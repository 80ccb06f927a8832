/*
 * Holds a guild's profile and passes it between Android components through a Parcel. writeToParcel
 * writes the thirteen fields in declaration order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. isVerify derives a
 * flag from verifyStatus.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class GuildInfoBean(
    val adminUserIds: List<String>?,
    val backgroundImgs: List<String>?,
    val breakNews: String?,
    val descContent: String?,
    val guildIcon: String?,
    val guildId: String?,
    val guildName: String?,
    val operationPlatformIds: List<String>?,
    val operationPlatformNames: List<String>?,
    val photoRespList: ArrayList<AlbumBean>?,
    val scaleType: Int?,
    val tagsDesc: List<String>?,
    val verifyStatus: Int
) : Parcelable {
    /**
     * Each read must match the type and position of its write below, because a reordered or
     * missing read shifts every later field. String lists written as null come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(AlbumBean),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createStringArrayList(),
        parcel.readInt()
    ) {
    }

    /**
     * True only when verifyStatus is exactly 1, so 0 or 2, for example, give false.
     */
    val isVerify: Boolean
        get() {
            return verifyStatus == 1
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(adminUserIds)
        parcel.writeStringList(backgroundImgs)
        parcel.writeString(breakNews)
        parcel.writeString(descContent)
        parcel.writeString(guildIcon)
        parcel.writeString(guildId)
        parcel.writeString(guildName)
        parcel.writeStringList(operationPlatformIds)
        parcel.writeStringList(operationPlatformNames)
        parcel.writeTypedList(photoRespList)
        // writeValue tags the value with its type, so a null scaleType reads back as null rather
        // than 0.
        parcel.writeValue(scaleType)
        parcel.writeStringList(tagsDesc)
        parcel.writeInt(verifyStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuildInfoBean> {
        override fun createFromParcel(parcel: Parcel): GuildInfoBean {
            return GuildInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<GuildInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
