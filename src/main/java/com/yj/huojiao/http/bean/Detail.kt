/*
 * Keyword of a recruitment detail, held as a Parcelable of three nullable strings written and read
 * back in the same order: detailKey, detailValue, type.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 招募详情里的关键词（type 见 DetailType）
 */
data class Detail(
    val detailKey: String?,
    val detailValue: String?,
    val type: String?
) : Parcelable {
    /**
     * Reads in writeToParcel order; swapping two of the strings would silently exchange the
     * values, since all three share one type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailKey)
        parcel.writeString(detailValue)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
