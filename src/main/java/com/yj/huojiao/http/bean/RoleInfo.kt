/*
 * Guild or organisation role data, nested inside LoginSuccess's parcel through writeParcelable and
 * readParcelable.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 角色信息（公会/机构身份），levelType 20 为公会管理员
 */
data class RoleInfo(
    val guildId: String?,
    val guildName: String?,
    val jobName: String?,
    val levelType: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Writes three strings and then levelType as an int, matching the constructor's read order;
     * the default of 0 applies only when a caller omits levelType, never to values read from a
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guildId)
        parcel.writeString(guildName)
        parcel.writeString(jobName)
        parcel.writeInt(levelType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleInfo> {
        override fun createFromParcel(parcel: Parcel): RoleInfo {
            return RoleInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
