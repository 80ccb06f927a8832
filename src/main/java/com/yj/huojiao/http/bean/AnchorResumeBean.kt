/*
 * Wraps one page of résumé search results for passing through a Parcel: the records list plus
 * paging counters kept as strings. writeToParcel writes the list first and then the remaining
 * fields in declaration order, and the Parcel constructor reads them in that same order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播简历
 */
data class AnchorResumeBean(
    val records: List<AnchorCvDetailsBean>?,
    val total: String?,
    val size: String?,
    val current: String?,
    val optimizeCountSql: Boolean,
    val hitCount: Boolean,
    val countId: String?,
    val maxLimit: String?,
    val searchCount: Boolean,
    val pages: String?,
) : Parcelable {
    /**
     * createTypedArrayList uses the CREATOR of AnchorCvDetailsBean to rebuild each record. A null
     * list written by writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AnchorCvDetailsBean),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(records)
        parcel.writeString(total)
        parcel.writeString(size)
        parcel.writeString(current)
        // Each Boolean takes one byte: 1 for true and 0 for false.
        parcel.writeByte(if (optimizeCountSql) 1 else 0)
        parcel.writeByte(if (hitCount) 1 else 0)
        parcel.writeString(countId)
        parcel.writeString(maxLimit)
        parcel.writeByte(if (searchCount) 1 else 0)
        parcel.writeString(pages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorResumeBean> {
        override fun createFromParcel(parcel: Parcel): AnchorResumeBean {
            return AnchorResumeBean(parcel)
        }

        override fun newArray(size: Int): Array<AnchorResumeBean?> {
            return arrayOfNulls(size)
        }
    }
}
