/*
 * Carries one scout relation of an anchor résumé between Android components as a Parcelable.
 * writeToParcel writes the ten fields in declaration order, and the Parcel constructor reads them
 * back in that same order, so both lists must change together. CREATOR is the entry point the
 * platform uses to rebuild instances.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播简历信息
 */
data class AnchorCvScoutRelation(
    val anchorResumeId: String?,
    val endTime: String?,
    val headImage: String?,
    val phone: String?,
    val protect: Boolean,//是否在保护期
    val scoutId: String?,
    val scoutName: String?,
    val scoutPrice: Int,
    val startTime: String?,
    val status: Int,
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A string written as null comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorResumeId)
        parcel.writeString(endTime)
        parcel.writeString(headImage)
        parcel.writeString(phone)
        // The Boolean is stored as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero byte.
        parcel.writeByte(if (protect) 1 else 0)
        parcel.writeString(scoutId)
        parcel.writeString(scoutName)
        parcel.writeInt(scoutPrice)
        parcel.writeString(startTime)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorCvScoutRelation> {
        override fun createFromParcel(parcel: Parcel): AnchorCvScoutRelation {
            return AnchorCvScoutRelation(parcel)
        }

        override fun newArray(size: Int): Array<AnchorCvScoutRelation?> {
            return arrayOfNulls(size)
        }
    }
}
