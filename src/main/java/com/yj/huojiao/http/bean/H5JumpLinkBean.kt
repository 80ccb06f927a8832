/*
 * Wraps one optional JumpLink so it can travel through a Parcel; the nested value is written and
 * read back symmetrically, and the CREATOR companion rebuilds the wrapper.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class H5JumpLinkBean(val jumpLink: JumpLink?) : Parcelable {
    /**
     * A null jumpLink comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(JumpLink::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(jumpLink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5JumpLinkBean> {
        override fun createFromParcel(parcel: Parcel): H5JumpLinkBean {
            return H5JumpLinkBean(parcel)
        }

        override fun newArray(size: Int): Array<H5JumpLinkBean?> {
            return arrayOfNulls(size)
        }
    }
}
