package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 招募统计
 */
data class RecruitStatBean(
    val recruitCount: Int = 0,
    val deliveryCount: Int = 0,
    val viewCount: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recruitCount)
        parcel.writeInt(deliveryCount)
        parcel.writeInt(viewCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecruitStatBean> {
        override fun createFromParcel(parcel: Parcel): RecruitStatBean {
            return RecruitStatBean(parcel)
        }

        override fun newArray(size: Int): Array<RecruitStatBean?> {
            return arrayOfNulls(size)
        }
    }
}
