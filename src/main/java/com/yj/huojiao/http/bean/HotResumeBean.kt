/*
 * Carries an optional list of ResumeBean through a Parcel, rebuilding the elements with
 * ResumeBean's companion as their Creator.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class HotResumeBean(val resumeList: ArrayList<ResumeBean>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ResumeBean)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as length -1 and comes back as null, not empty.
        parcel.writeTypedList(resumeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotResumeBean> {
        override fun createFromParcel(parcel: Parcel): HotResumeBean {
            return HotResumeBean(parcel)
        }

        override fun newArray(size: Int): Array<HotResumeBean?> {
            return arrayOfNulls(size)
        }
    }
}
