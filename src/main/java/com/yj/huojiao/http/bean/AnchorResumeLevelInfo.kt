/*
 * Parcelable holder for a résumé level, its display text and an optimization suggestion.
 * writeToParcel and the Parcel constructor use the same three-string order.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 简历等级
 */
data class AnchorResumeLevelInfo(
    val level: String?,
    val levelStr: String?,
    val optimizationSuggestion: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(levelStr)
        parcel.writeString(optimizationSuggestion)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorResumeLevelInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorResumeLevelInfo {
            return AnchorResumeLevelInfo(parcel)
        }

        /**
         * Returns an array of the given size with every slot set to null.
         */
        override fun newArray(size: Int): Array<AnchorResumeLevelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
