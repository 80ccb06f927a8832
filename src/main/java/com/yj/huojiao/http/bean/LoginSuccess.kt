/*
 * Carries the logged-in user's profile, token and optional nested role and jump data between
 * components as a Parcelable. writeToParcel and the Parcel constructor mirror each other field for
 * field: five strings, then the status int, then the two nested Parcelables.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录用户信息：role 身份（UserIdentityType 名），status 实人认证状态（1 已认证）
 */
data class LoginSuccess(
    val id: String?,
    val token: String?,
    val role: String?,
    val phone: String?,
    val userName: String?,
    val status: Int = 0,
    val roleInfo: RoleInfo? = null,
    val jumpUrl: JumpUrlBean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(RoleInfo::class.java.classLoader),
        parcel.readParcelable(JumpUrlBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(token)
        parcel.writeString(role)
        parcel.writeString(phone)
        parcel.writeString(userName)
        parcel.writeInt(status)
        // writeParcelable records each nested object's class so readParcelable can rebuild it with
        // the given class loader; a null roleInfo or jumpUrl is read back as null.
        parcel.writeParcelable(roleInfo, flags)
        parcel.writeParcelable(jumpUrl, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginSuccess> {
        override fun createFromParcel(parcel: Parcel): LoginSuccess {
            return LoginSuccess(parcel)
        }

        override fun newArray(size: Int): Array<LoginSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
