/*
 * Holds the details of one recruitment posting and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in exactly that order, so the two must change together. CREATOR is what the
 * framework calls to rebuild an instance. Booleans travel as one byte each, the address and guild
 * info as nested parcelables, and details as a typed list.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class RecruitDetailBean(
    val address: UserAddressBean?,
    val anchorType: String?,
    val anchorTypeConfigId: String?,
    val auditFailMsg: String?,
    val city: String?,
    val description: String?,
    val details: List<Detail>?,
    val freeRecruit: Boolean,
    val guildId: String?,
    val guildUserInfo: GuildUserInfoBean?,
    val id: String?,
    val invalidTime: String?,
    val invalidTimestamp: String?,
    val isCollect: Boolean,
    val liveAddr: String?,
    val maxSalary: Int,
    val maxWorkingMonth: Int,
    val minSalary: Int,
    val minWorkingMonth: Int,
    val positionName: String?,
    val showBuyCardBtnType: Int,
    val signUpType: Int,
    val status: Int,
    val userAddressId: String?,
    val userAddressStr: String?,
    val userId: String?,
    val workYearsDesc: String?
) : Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel. If one slot is
     * added or swapped, every later field decodes from the wrong bytes. A boolean is true for any
     * non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(UserAddressBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Detail),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(GuildUserInfoBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeString(anchorType)
        parcel.writeString(anchorTypeConfigId)
        parcel.writeString(auditFailMsg)
        parcel.writeString(city)
        parcel.writeString(description)
        // A null list is written as a length of -1, so createTypedArrayList in the constructor
        // gives back null rather than an empty list.
        parcel.writeTypedList(details)
        parcel.writeByte(if (freeRecruit) 1 else 0)
        parcel.writeString(guildId)
        parcel.writeParcelable(guildUserInfo, flags)
        parcel.writeString(id)
        parcel.writeString(invalidTime)
        parcel.writeString(invalidTimestamp)
        parcel.writeByte(if (isCollect) 1 else 0)
        parcel.writeString(liveAddr)
        // The order here is maxSalary, maxWorkingMonth, minSalary, minWorkingMonth, not min before
        // max. The constructor reads the four ints in this same order.
        parcel.writeInt(maxSalary)
        parcel.writeInt(maxWorkingMonth)
        parcel.writeInt(minSalary)
        parcel.writeInt(minWorkingMonth)
        parcel.writeString(positionName)
        parcel.writeInt(showBuyCardBtnType)
        parcel.writeInt(signUpType)
        parcel.writeInt(status)
        parcel.writeString(userAddressId)
        parcel.writeString(userAddressStr)
        parcel.writeString(userId)
        parcel.writeString(workYearsDesc)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecruitDetailBean> {
        override fun createFromParcel(parcel: Parcel): RecruitDetailBean {
            return RecruitDetailBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<RecruitDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
