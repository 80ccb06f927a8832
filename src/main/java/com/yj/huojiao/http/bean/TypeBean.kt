/*
 * Holds one configuration entry of five nullable strings and lets Android pass it through a
 * Parcel; the Parcel constructor reads the fields back in the same order that writeToParcel writes
 * them.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class TypeBean(
    val configKey: String?,
    val configType: String?,
    val configValue: String?,
    val id: String?,
    val weight: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order of these writes must match the Parcel constructor exactly, or values land in the
     * wrong properties when the bean is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configKey)
        parcel.writeString(configType)
        parcel.writeString(configValue)
        parcel.writeString(id)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeBean> {
        override fun createFromParcel(parcel: Parcel): TypeBean {
            return TypeBean(parcel)
        }

        override fun newArray(size: Int): Array<TypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
