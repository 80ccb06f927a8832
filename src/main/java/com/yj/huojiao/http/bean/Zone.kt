/*
 * A resume zone with its text, its cover and an optional list of Resume entries, made Parcelable
 * by writing four strings followed by a typed list.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播简历专区
 */
data class Zone(
    val id: String?,
    val name: String?,
    val introductionCopywriting: String?,
    val coverImg: String?,
    val resumeList: List<Resume>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Resume)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(introductionCopywriting)
        parcel.writeString(coverImg)
        // writeTypedList writes a length marker (-1 for null) and then each Resume;
        // createTypedArrayList(Resume) reads that back, so a null resumeList returns as null and
        // an empty one as an empty list.
        parcel.writeTypedList(resumeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Zone> {
        override fun createFromParcel(parcel: Parcel): Zone {
            return Zone(parcel)
        }

        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }
}
