/*
 * Carries three nullable page-address strings and makes them Parcelable so they can travel in an
 * Intent or Bundle; the Parcel constructor reads the strings back in the same order that
 * writeToParcel writes them.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * H5 页面路径配置
 */
data class JumpLink(
    val userAgreement: String?,
    val privacyPolicy: String?,
    val appBuyCard: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel data carries no field names, so this write order must match the constructor's reads;
     * reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userAgreement)
        parcel.writeString(privacyPolicy)
        parcel.writeString(appBuyCard)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumpLink> {
        override fun createFromParcel(parcel: Parcel): JumpLink {
            return JumpLink(parcel)
        }

        override fun newArray(size: Int): Array<JumpLink?> {
            return arrayOfNulls(size)
        }
    }
}
