/*
 * Album entry carried between components as a Parcelable, with isVideoType telling videos, type 2,
 * apart from other entries. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 相册条目：type 1 图片，2 视频（coverImg 为视频封面，duration 秒）
 */
data class AlbumBean(
    val coverImg: String?,
    val duration: Long = 0L,
    val id: String?,
    val name: String?,
    val type: Int = 1,
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImg)
        parcel.writeLong(duration)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(url)
    }

    /**
     * Any type other than 2, including the default 1, counts as not a video.
     */
    fun isVideoType(): Boolean = type == 2

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlbumBean> {
        override fun createFromParcel(parcel: Parcel): AlbumBean {
            return AlbumBean(parcel)
        }

        override fun newArray(size: Int): Array<AlbumBean?> {
            return arrayOfNulls(size)
        }
    }
}
