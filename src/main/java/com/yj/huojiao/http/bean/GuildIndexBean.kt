/*
 * Carries guild index data as a Parcelable, so it can be passed through an Android Parcel such as
 * an Intent extra or Bundle. The Parcel constructor reads fields back in the exact order
 * writeToParcel writes them, and the CREATOR companion rebuilds instances through that
 * constructor. Nested lists and objects are written and read by their own Parcelable code.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class GuildIndexBean(
        val avatar: String?,
        val guildId: String?,
        val guildName: String?,
        val jobName: String?,
        val levelType: Int,
        val nickname: String?,
        val propList: List<PropDetailBean>?,
        val recruitCount: Int,
        val recruitList: List<RecruitBean>?,
        val recruitStat: RecruitStatBean?,
        val infoPerfectionRate: Int,
        val memberInfo: MemberInfo?
) : Parcelable {
        /**
         * Reads must mirror writeToParcel one for one; reordering or adding a property on only one
         * side makes every later field read the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createTypedArrayList(PropDetailBean.CREATOR),
                parcel.readInt(),
                parcel.createTypedArrayList(RecruitBean.CREATOR),
                parcel.readParcelable(RecruitStatBean::class.java.classLoader),
                parcel.readInt(),
                parcel.readParcelable(MemberInfo::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                parcel.writeString(guildId)
                parcel.writeString(guildName)
                parcel.writeString(jobName)
                parcel.writeInt(levelType)
                parcel.writeString(nickname)
                // A null list is written as a marker that createTypedArrayList turns back into
                // null.
                parcel.writeTypedList(propList)
                parcel.writeInt(recruitCount)
                parcel.writeTypedList(recruitList)
                // Also stores the class name, which is why the constructor passes a class loader
                // when reading this back.
                parcel.writeParcelable(recruitStat, flags)
                parcel.writeInt(infoPerfectionRate)
                parcel.writeParcelable(memberInfo, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<GuildIndexBean> {
                override fun createFromParcel(parcel: Parcel): GuildIndexBean {
                        return GuildIndexBean(parcel)
                }

                override fun newArray(size: Int): Array<GuildIndexBean?> {
                        return arrayOfNulls(size)
                }
        }

}
