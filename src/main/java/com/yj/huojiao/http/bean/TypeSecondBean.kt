/*
 * Pairs a nullable config value with a nullable list of TypeBean entries and parcels both, with
 * each list element written by TypeBean's own writeToParcel.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class TypeSecondBean(
    val configValue: String?,
    val list: List<TypeBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(TypeBean)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configValue)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeSecondBean> {
        override fun createFromParcel(parcel: Parcel): TypeSecondBean {
            return TypeSecondBean(parcel)
        }

        override fun newArray(size: Int): Array<TypeSecondBean?> {
            return arrayOfNulls(size)
        }
    }
}
