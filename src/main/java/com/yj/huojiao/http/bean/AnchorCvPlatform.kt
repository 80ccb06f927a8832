/*
 * Live-platform record of an anchor profile, carried as a Parcelable. The Parcel constructor
 * mirrors writeToParcel field by field. Booleans travel as one byte, 1 for true and 0 for false,
 * and the two screenshot lists travel as string lists, so field order must stay identical in both.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播直播平台（简历与平台管理共用，AnchorPlatformManagerBeanItem 即此类）：authStatus -1 没直播过，0 未认证，1 审核中，2 已认证，3 未通过
 * imgList 主播后台截图，turnoverImgList 流水截图；delete 为 true 时提交即删除该平台
 */
data class AnchorCvPlatform(
    val id: String?,
    val platformId: String?,
    val authStatus: Int = 0,
    val fans: Long = 0L,
    val auth: Boolean = false,
    val account: String?,
    val name: String,
    val imgList: List<String>?,
    val turnover: Long = 0L,
    val anchorResumeId: String?,
    val turnoverImgList: List<String>? = null,
    val delete: Boolean = false
) : Parcelable {
    /**
     * name is non-null, so a null read back becomes an empty string; each list comes back as an
     * ArrayList, or as null if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(platformId)
        parcel.writeInt(authStatus)
        parcel.writeLong(fans)
        // The reader treats any nonzero byte as true.
        parcel.writeByte(if (auth) 1 else 0)
        parcel.writeString(account)
        parcel.writeString(name)
        parcel.writeStringList(imgList)
        parcel.writeLong(turnover)
        parcel.writeString(anchorResumeId)
        parcel.writeStringList(turnoverImgList)
        parcel.writeByte(if (delete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorCvPlatform> {
        override fun createFromParcel(parcel: Parcel): AnchorCvPlatform {
            return AnchorCvPlatform(parcel)
        }

        override fun newArray(size: Int): Array<AnchorCvPlatform?> {
            return arrayOfNulls(size)
        }
    }
}
