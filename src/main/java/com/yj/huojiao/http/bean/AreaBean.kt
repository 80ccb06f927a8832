/*
 * Holds one address entry (ids, name, type, sort number and code) and round-trips it through a
 * Parcel. toString returns only the name, so anywhere the entry is turned into text shows just
 * that name.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class AreaBean(
    val addressId: String?,
    val parentId: String?,
    val addressName: String?,
    val addressType: Int,
    val sortNum: Int,
    val code: String?,
) : Parcelable {
    /**
     * A null name gives an empty string rather than the text "null".
     */
    override fun toString(): String {
       return addressName?:""
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(parentId)
        parcel.writeString(addressName)
        parcel.writeInt(addressType)
        parcel.writeInt(sortNum)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaBean> {
        override fun createFromParcel(parcel: Parcel): AreaBean {
            return AreaBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads three strings, two ints and a string, the same order writeToParcel uses. It is
     * declared after CREATOR, but CREATOR still calls it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }
}
