/*
 * Bundles membership state (status code, renewal flag and expiry text) as a Parcelable whose reads
 * mirror its writes.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员信息：status 0 未开通
 */
data class MemberInfo(
    val status: Int = 0,
    val isRenew: Boolean = false,
    val expireTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        // The flag is stored as one byte, 1 or 0, and the constructor treats any non-zero byte as
        // true.
        parcel.writeByte(if (isRenew) 1 else 0)
        parcel.writeString(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberInfo> {
        override fun createFromParcel(parcel: Parcel): MemberInfo {
            return MemberInfo(parcel)
        }

        override fun newArray(size: Int): Array<MemberInfo?> {
            return arrayOfNulls(size)
        }
    }
}
