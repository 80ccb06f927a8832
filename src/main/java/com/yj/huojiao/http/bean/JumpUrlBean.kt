/*
 * Holds the post-login destination, either a web address or a native home-page key, and packs it
 * into a Parcel as two strings.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录后跳转：url 为 H5 地址，index 为原生首页（ANCHOR_INDEX/GUILD_INDEX/MCH_INDEX/SCOUT_INDEX/ROLE_LIST）
 */
data class JumpUrlBean(
    val url: String?,
    val index: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes url before index, the order the Parcel constructor reads them back; a null string
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumpUrlBean> {
        override fun createFromParcel(parcel: Parcel): JumpUrlBean {
            return JumpUrlBean(parcel)
        }

        override fun newArray(size: Int): Array<JumpUrlBean?> {
            return arrayOfNulls(size)
        }
    }
}
