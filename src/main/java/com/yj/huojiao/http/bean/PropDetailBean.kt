/*
 * Item detail record passed between screens as a Parcelable; its Parcel form is two strings, two
 * ints, then two more strings, in declaration order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 道具详情
 */
data class PropDetailBean(
    val id: String?,
    val propName: String?,
    val propType: Int = 0,
    val leftNumber: Int = 0,
    val icon: String?,
    val desc: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The sequence id, propName, propType, leftNumber, icon, desc must stay identical to the
     * constructor's reads, because values are matched by position only; one mismatch shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(propName)
        parcel.writeInt(propType)
        parcel.writeInt(leftNumber)
        parcel.writeString(icon)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropDetailBean> {
        override fun createFromParcel(parcel: Parcel): PropDetailBean {
            return PropDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<PropDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
