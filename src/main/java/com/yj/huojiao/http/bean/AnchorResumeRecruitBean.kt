/*
 * Carries one recruitment entry's salary range, position name, session flag and id, and flattens
 * it into a Parcel so Android components can pass it along. The Parcel constructor must read the
 * fields in the exact order that writeToParcel writes them.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

//招聘信息
data class AnchorResumeRecruitBean(val minSalary:Int,//最小
                                   val maxSalary:Int,//最大
                                   val positionName:String?,//职位名

                                   val session:Boolean,
                                   val recruitId:String?,
                                   ):Parcelable{
    /**
     * Reads int, int, string, byte, string, which mirrors writeToParcel. Moving any one read
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minSalary)
        parcel.writeInt(maxSalary)
        parcel.writeString(positionName)
        parcel.writeByte(if (session) 1 else 0)
        parcel.writeString(recruitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorResumeRecruitBean> {
        override fun createFromParcel(parcel: Parcel): AnchorResumeRecruitBean {
            return AnchorResumeRecruitBean(parcel)
        }

        override fun newArray(size: Int): Array<AnchorResumeRecruitBean?> {
            return arrayOfNulls(size)
        }
    }
}
