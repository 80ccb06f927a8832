/*
 * Moves five nullable strings through a Parcel; the constructor reads them in the order
 * writeToParcel writes, and CREATOR is the entry point the platform uses to rebuild items.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * weight is a String, so comparing two weights directly orders them as text, with "10" before "9".
 */
data class InformationItemBean(
    val id: String?,
    val configType: String?,
    val configKey: String?,
    val configValue: String?,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(configType)
        parcel.writeString(configKey)
        parcel.writeString(configValue)
        parcel.writeString(weight)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationItemBean> {
        override fun createFromParcel(parcel: Parcel): InformationItemBean {
            return InformationItemBean(parcel)
        }

        override fun newArray(size: Int): Array<InformationItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
