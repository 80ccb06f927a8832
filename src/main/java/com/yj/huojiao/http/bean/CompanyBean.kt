/*
 * Carries a company's id, name and guild flag through an Android Parcel; writeToParcel and the
 * Parcel constructor must keep the same field order so that CREATOR rebuilds the object correctly.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class CompanyBean(
  val companyId: Long,
  val companyName: String?,
  val hasGuild: Boolean,
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString(),
    parcel.readByte() != 0.toByte()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(companyId)
    // A null name round-trips as null.
    parcel.writeString(companyName)
    parcel.writeByte(if (hasGuild) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CompanyBean> {
    override fun createFromParcel(parcel: Parcel): CompanyBean {
      return CompanyBean(parcel)
    }

    override fun newArray(size: Int): Array<CompanyBean?> {
      return arrayOfNulls(size)
    }
  }

}
