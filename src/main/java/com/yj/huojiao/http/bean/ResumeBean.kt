/*
 * Hot-resume entry made of three strings and made Parcelable so it can be sent in an Intent;
 * writeToParcel and the Parcel constructor both use the order anchorResumeId, cover, anchorName.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 游客首页热门简历
 */
data class ResumeBean(
    val anchorResumeId: String?,
    val cover: String?,
    val anchorName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any new field must be written here and read at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorResumeId)
        parcel.writeString(cover)
        parcel.writeString(anchorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeBean> {
        override fun createFromParcel(parcel: Parcel): ResumeBean {
            return ResumeBean(parcel)
        }

        override fun newArray(size: Int): Array<ResumeBean?> {
            return arrayOfNulls(size)
        }
    }
}
