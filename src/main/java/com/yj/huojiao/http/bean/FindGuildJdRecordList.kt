/*
 * Wraps a nullable list of strings as a Parcelable. The list is written with writeStringList and
 * read back with createStringArrayList, so null stays null and a present list comes back as an
 * ArrayList.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 找公会已查看的招募记录
 */
data class FindGuildJdRecordList(
    val jdList: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(jdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindGuildJdRecordList> {
        override fun createFromParcel(parcel: Parcel): FindGuildJdRecordList {
            return FindGuildJdRecordList(parcel)
        }

        override fun newArray(size: Int): Array<FindGuildJdRecordList?> {
            return arrayOfNulls(size)
        }
    }
}
