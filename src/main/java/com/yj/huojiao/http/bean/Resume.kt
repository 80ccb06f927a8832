/*
 * Resume card data for a zone, made Parcelable so a Zone can carry a list of them; three strings
 * go out and come back in the same order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 专区里的简历：level 为 EXCELLENT 时显示精选角标
 */
data class Resume(
    val anchorResumeId: String?,
    val coverImg: String?,
    val level: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorResumeId)
        parcel.writeString(coverImg)
        parcel.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Zone passes this CREATOR to createTypedArrayList, so it rebuilds each element of resumeList.
     */
    companion object CREATOR : Parcelable.Creator<Resume> {
        override fun createFromParcel(parcel: Parcel): Resume {
            return Resume(parcel)
        }

        override fun newArray(size: Int): Array<Resume?> {
            return arrayOfNulls(size)
        }
    }
}
