/*
 * Groups two lists of InformationItemBean, dynamic then platform, into one Parcelable object,
 * writing and reading them as typed lists in the same order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class TouristsInformationBean(
    val dynamicList: ArrayList<InformationItemBean>?,
    val platformList: ArrayList<InformationItemBean>?
) : Parcelable {
    /**
     * Rebuilds each list through InformationItemBean.CREATOR. writeTypedList writes a null list as
     * a marker that createTypedArrayList turns back into null, so a null list stays null after the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(InformationItemBean.CREATOR),
        parcel.createTypedArrayList(InformationItemBean.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dynamicList)
        parcel.writeTypedList(platformList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TouristsInformationBean> {
        override fun createFromParcel(parcel: Parcel): TouristsInformationBean {
            return TouristsInformationBean(parcel)
        }

        override fun newArray(size: Int): Array<TouristsInformationBean?> {
            return arrayOfNulls(size)
        }
    }
}
