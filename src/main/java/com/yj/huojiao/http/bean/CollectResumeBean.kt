/*
 * Holds one page of AnchorCvDetailsBean records with its paging counters and converts to and from
 * an Android Parcel; the Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class CollectResumeBean(
  val current: Int,
  val pages: Int,
  val size: Int,
  val total: Int,
  val hitCount: Boolean,
  val records: List<AnchorCvDetailsBean>?
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readByte() != 0.toByte(),
    parcel.createTypedArrayList(AnchorCvDetailsBean.CREATOR)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(current)
    parcel.writeInt(pages)
    parcel.writeInt(size)
    parcel.writeInt(total)
    // Booleans travel as one byte, and any nonzero byte reads back as true.
    parcel.writeByte(if (hitCount) 1 else 0)
    // A null list is written as length -1 and read back as null.
    parcel.writeTypedList(records)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CollectResumeBean> {
    override fun createFromParcel(parcel: Parcel): CollectResumeBean {
      return CollectResumeBean(parcel)
    }

    override fun newArray(size: Int): Array<CollectResumeBean?> {
      return arrayOfNulls(size)
    }
  }

}
