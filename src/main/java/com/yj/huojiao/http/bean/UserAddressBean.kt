/*
 * Carries a user's address record, with a name and an integer id for each of province, city and
 * country, and round-trips it through a Parcel. The Parcel constructor and writeToParcel must keep
 * the same sequence of eleven reads and writes, with strings and ints interleaved.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class UserAddressBean(
    val id: String?,
    val userId: String?,
    val address: String?,
    val province: String?,
    val provinceId: Int,
    val city: String?,
    val cityId: Int,
    val country: String?,
    val countryId: Int,
    val geo: String?,
    val unitHouse: String?
) : Parcelable {
    /**
     * Each read takes the next value in the parcel, so a field added or moved on only one side
     * misaligns every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(address)
        parcel.writeString(province)
        // The ids are non-null Ints, so they go through writeInt with no null marker, unlike the
        // string fields around them.
        parcel.writeInt(provinceId)
        parcel.writeString(city)
        parcel.writeInt(cityId)
        parcel.writeString(country)
        parcel.writeInt(countryId)
        parcel.writeString(geo)
        parcel.writeString(unitHouse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAddressBean> {
        override fun createFromParcel(parcel: Parcel): UserAddressBean {
            return UserAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<UserAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
