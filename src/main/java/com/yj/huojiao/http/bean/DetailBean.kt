/*
 * Groups recruitment keywords into four nullable lists of DetailSubBean and parcels them in a
 * fixed order. Each list is written with writeTypedList and rebuilt with createTypedArrayList,
 * using the DetailSubBean companion as the creator, so DetailSubBean parcels each element. A list
 * that was null comes back as null.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 招募关键词分组
 */
data class DetailBean(
    val clientTypeKeys: List<DetailSubBean>? = null,
    val otherKeys: List<DetailSubBean>? = null,
    val platform: List<DetailSubBean>? = null,
    val specialServiceKeys: List<DetailSubBean>? = null
) : Parcelable {
    /**
     * The order must match writeToParcel: clientTypeKeys, otherKeys, platform, specialServiceKeys.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DetailSubBean),
        parcel.createTypedArrayList(DetailSubBean),
        parcel.createTypedArrayList(DetailSubBean),
        parcel.createTypedArrayList(DetailSubBean)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(clientTypeKeys)
        parcel.writeTypedList(otherKeys)
        parcel.writeTypedList(platform)
        parcel.writeTypedList(specialServiceKeys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailBean> {
        override fun createFromParcel(parcel: Parcel): DetailBean {
            return DetailBean(parcel)
        }

        override fun newArray(size: Int): Array<DetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
