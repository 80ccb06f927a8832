/*
 * Describes one banner: creation date, id, per-platform links, order number, image url with its
 * type, and access rules by login and role. All eleven constructor fields are written to a Parcel
 * in declaration order, and the Parcel constructor reads them back in that same order. img is a
 * read-only alias of url that is computed on each access, so it is never written to the Parcel.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

data class BannerBean( val createDate: String?,
                       val id: String?,
                       val link: String?,
                       val linkH5: String?,
                       val linkIos: String?,
                       val linkXcx: String?,
                       val seq: Int,
                       val url: String?,
                       val urlType: Int,
                       val accessLogin: Int,
                       val accessRole: String?,
                  ): Parcelable {

    // 图片地址（部分页面读 img）
    val img: String? get() = url

    /**
     * The write sequence is six strings, an int, a string, two ints and a string. The Parcel
     * constructor below must match this sequence step for step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(linkH5)
        parcel.writeString(linkIos)
        parcel.writeString(linkXcx)
        parcel.writeInt(seq)
        parcel.writeString(url)
        parcel.writeInt(urlType)
        parcel.writeInt(accessLogin)
        parcel.writeString(accessRole)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TouristsBannerBean> {
        override fun createFromParcel(parcel: Parcel): TouristsBannerBean {
            return TouristsBannerBean(parcel)
        }

        override fun newArray(size: Int): Array<TouristsBannerBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back in write order. A new field must be added at the same position here and in
     * writeToParcel, or every later field reads the wrong type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )
}
/*
* TOURIST_INDEX_TOP 通用banner
* TOURIST_INDEX_GUILD 公会
* RECRUIT_TOP_GUILD 招聘
* */
