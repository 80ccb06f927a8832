/*
 * Holds one record of strings, ints, two booleans and three nested Parcelable beans, and lets
 * Android copy it through a Parcel. writeToParcel flattens the properties in declaration order,
 * and CREATOR hands the Parcel to the secondary constructor, which reads them back in that same
 * order. The two sequences must stay aligned field by field: adding, removing or reordering a
 * property in one without the other shifts every later read onto the wrong value.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class RecruitEditBean(
    val address: UserAddressBean?,
    val anchorType: String?,
    val anchorTypeConfigId: String?,
    val auditFailMsg: String?,
    val city: String?,
    val description: String?,
    val detail: DetailBean?,
    val freeRecruit: Boolean,
    val guildId: String?,
    val guildUserInfo: GuildUserInfoBean?,
    val id: String?,
    val invalidTime: String?,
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
     * Rebuilds an instance by reading values positionally, in exactly the order writeToParcel
     * wrote them. A Boolean comes back true for any non-zero byte, so the 1 written for true reads
     * as true and 0 as false. Each nested bean is read with its own class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(UserAddressBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DetailBean::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(GuildUserInfoBean::class.java.classLoader),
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
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeString(anchorType)
        parcel.writeString(anchorTypeConfigId)
        parcel.writeString(auditFailMsg)
        parcel.writeString(city)
        parcel.writeString(description)
        parcel.writeParcelable(detail, flags)
        // Each flag is written as a single byte, 1 for true and 0 for false, which the
        // constructor's readByte check turns back into a Boolean.
        parcel.writeByte(if (freeRecruit) 1 else 0)
        parcel.writeString(guildId)
        parcel.writeParcelable(guildUserInfo, flags)
        parcel.writeString(id)
        parcel.writeString(invalidTime)
        parcel.writeByte(if (isCollect) 1 else 0)
        parcel.writeString(liveAddr)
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
     * Android looks up CREATOR to unparcel this type, and createFromParcel only delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RecruitEditBean> {
        override fun createFromParcel(parcel: Parcel): RecruitEditBean {
            return RecruitEditBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RecruitEditBean?> {
            return arrayOfNulls(size)
        }
    }
}
