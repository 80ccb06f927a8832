/*
 * Holds an appointment time as a Long stamp, an optional display string and a timeout flag, and
 * round-trips them through a Parcel in the order long, string, byte.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class AppointmentInfo(
    val timeStamp: Long,
    val timeStr: String?,
    val timeout: Boolean,
) : Parcelable {
    /**
     * These reads must follow writeToParcel's order. The flag reads as true for any non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        parcel.writeString(timeStr)
        parcel.writeByte(if (timeout) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): AppointmentInfo {
            return AppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
