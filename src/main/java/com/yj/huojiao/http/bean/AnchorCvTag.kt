/*
 * Parcelable holder for one résumé tag. writeToParcel and the Parcel constructor handle tag, tagId
 * and anchorResumeId in that fixed order, so reordering only one side would swap the values on
 * read.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播简历标签
 */
data class AnchorCvTag(
    val tag: String?,
    val tagId: String?,
    val anchorResumeId: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(tagId)
        parcel.writeString(anchorResumeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the platform rebuild tags and create typed arrays with null slots.
     */
    companion object CREATOR : Parcelable.Creator<AnchorCvTag> {
        override fun createFromParcel(parcel: Parcel): AnchorCvTag {
            return AnchorCvTag(parcel)
        }

        override fun newArray(size: Int): Array<AnchorCvTag?> {
            return arrayOfNulls(size)
        }
    }
}
