/*
 * Selectable recruitment keyword. choose is the only var, so selection is changed in place on the
 * object. Parceling writes choose as one byte ahead of the three strings, and the Parcel
 * constructor reads them back in that same order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 招募关键词，choose 为是否选中
 */
data class DetailSubBean(
    var choose: Boolean = false,
    val detailKey: String?,
    val detailValue: String?,
    val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The selection state travels with the object, so a restored copy keeps what was chosen.
        parcel.writeByte(if (choose) 1 else 0)
        parcel.writeString(detailKey)
        parcel.writeString(detailValue)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailSubBean> {
        override fun createFromParcel(parcel: Parcel): DetailSubBean {
            return DetailSubBean(parcel)
        }

        override fun newArray(size: Int): Array<DetailSubBean?> {
            return arrayOfNulls(size)
        }
    }
}
