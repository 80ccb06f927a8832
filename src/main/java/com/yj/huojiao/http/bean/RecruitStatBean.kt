/*
 * Four message counters, each defaulting to 0, shipped as a Parcelable made of four ints.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的消息统计：看过我（其中未读）、我看过、收藏
 */
data class RecruitStatBean(
    val viewMeCount: Int = 0,
    val viewMeRedCount: Int = 0,
    val watchedNum: Int = 0,
    val collectCount: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The ints go out in declaration order and are read back by position, so adding a counter
     * means changing both this method and the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewMeCount)
        parcel.writeInt(viewMeRedCount)
        parcel.writeInt(watchedNum)
        parcel.writeInt(collectCount)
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
