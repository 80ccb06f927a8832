/*
 * Holds the details of an anchor's resume and lets them travel between Android components as a
 * Parcelable. writeToParcel writes every property one after another in declaration order, and the
 * secondary constructor reads them back in that same order; the CREATOR companion calls that
 * constructor. Adding or moving a property needs a matching read and write at the same position in
 * both, or every later value is decoded into the wrong field.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播简历详情
 */
data class AnchorCvDetailsBean(
    var isZoneData: Boolean = false, //分区数据
    var bigV: Boolean = false, //是否为大v
    var auth: Boolean = false, //是否认证
    var live: Boolean = true,//是否正在直播
    val albumList: ArrayList<AlbumBean>? = arrayListOf(), // 相册列表
    var anchorIntention: String? = "", //招募的兼职
    var anchorName: String? = "", //主播名称
    var anchorResumeId: String? = "", //简历id
    var avatar: String? = "", //头像
    var education: String? = "", //学历
    var experience: String? = "", // 工作经验
    var educationStr: String? = "",
    var experienceStr: String? = "",
    var anchorIntentionStr: String? = "",
    var gender: Int = 0, //0 未设置 1 男 2 女
    val level: Int = 0, //lv等级
    val oneTag: String? = "",//一句话标签
    val optimizationSuggestion: String? = "",// 优化意见
    var personalHonorList: ArrayList<String>? = arrayListOf(), //个人荣耀
    var platformList: ArrayList<AnchorCvPlatform>? = arrayListOf(), // 平台列表
    val region: String? = "",//region 地区
    val scoutRelation: AnchorCvScoutRelation? = null,
    var selfIntroduction: String? = "",//自我介绍
    var tagIds: List<String>? = arrayListOf(),//标签唯一id
    var tagList: List<AnchorCvTag>? = arrayListOf(),// 标签列表
    val platformNameList: List<String>? = arrayListOf(),
    var collect: Boolean = false, //是否收藏
    val session: Boolean = false, //是否有双选。
    var hasWatchProfit: Boolean = false, //是否有权限看对应的 挑战金
    val cover: String? = "",
    val scoutPrice: Double? = 0.0,
    var sessionId: String? = "",
    val sessionStep: String? = "", //双选当前的进度
    val sessionStepDesc: String? = "",//双选当前的进度文字描述
    val creator: String? = "", //双选发起者
    val levelInfo: AnchorResumeLevelInfo? = null,//主播等级
    val sessionStatus: String? = "",//双选进度
    val lastUpdateTime: String? = "",
    val recruitId: String? = "",
    val video: Boolean = false,
    val auctionId: Int = 0,//竞价id 是否正在竞价中，等于0代表没有竞价，大于0表示主播有竞价
    var auctionSecond: Int = 0,//竞价最大时长
    var jobIntentionStr: String? = "",
    var liveModeStr: String? = "",
    var tagNameList: List<String>? = arrayListOf(),
    var signing: Boolean = false,
    var audio: Boolean = false,
    var hotTalk: Boolean = false,
    var userActiveInfo: String? = "",//运营活跃的快照消息
    var zone: Zone? = null,
) : Parcelable {
    // Rebuilds the bean by passing one read per constructor parameter, in the order writeToParcel
    // wrote them, so one missing or swapped read shifts every value after it. Booleans come back
    // true for any nonzero byte. String, list and parcelable reads may yield null even though the
    // property defaults are empty, so a null written out stays null here.
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(AlbumBean.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(AnchorCvPlatform),
        parcel.readString(),
        parcel.readParcelable(AnchorCvScoutRelation::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(AnchorCvTag),
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AnchorResumeLevelInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(Zone::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean takes one byte, 1 or 0; the constructor turns any nonzero byte back into
        // true.
        parcel.writeByte(if (isZoneData) 1 else 0)
        parcel.writeByte(if (bigV) 1 else 0)
        parcel.writeByte(if (auth) 1 else 0)
        parcel.writeByte(if (live) 1 else 0)
        // A null list is written as a length of -1, which createTypedArrayList reads back as null
        // rather than as an empty list.
        parcel.writeTypedList(albumList)
        parcel.writeString(anchorIntention)
        parcel.writeString(anchorName)
        parcel.writeString(anchorResumeId)
        parcel.writeString(avatar)
        parcel.writeString(education)
        parcel.writeString(experience)
        parcel.writeString(educationStr)
        parcel.writeString(experienceStr)
        parcel.writeString(anchorIntentionStr)
        parcel.writeInt(gender)
        parcel.writeInt(level)
        parcel.writeString(oneTag)
        parcel.writeString(optimizationSuggestion)
        parcel.writeStringList(personalHonorList)
        parcel.writeTypedList(platformList)
        parcel.writeString(region)
        // writeParcelable records the object's class name before its own fields, so a null
        // scoutRelation is kept and readParcelable returns null for it.
        parcel.writeParcelable(scoutRelation, flags)
        parcel.writeString(selfIntroduction)
        parcel.writeStringList(tagIds)
        parcel.writeTypedList(tagList)
        parcel.writeStringList(platformNameList)
        parcel.writeByte(if (collect) 1 else 0)
        parcel.writeByte(if (session) 1 else 0)
        parcel.writeByte(if (hasWatchProfit) 1 else 0)
        parcel.writeString(cover)
        // writeValue puts a type tag ahead of the number, so a null scoutPrice round-trips as
        // null; the constructor casts the value it reads with as? Double.
        parcel.writeValue(scoutPrice)
        parcel.writeString(sessionId)
        parcel.writeString(sessionStep)
        parcel.writeString(sessionStepDesc)
        parcel.writeString(creator)
        parcel.writeParcelable(levelInfo, flags)
        parcel.writeString(sessionStatus)
        parcel.writeString(lastUpdateTime)
        parcel.writeString(recruitId)
        parcel.writeByte(if (video) 1 else 0)
        // auctionId goes out as a plain int; per its field comment, 0 means no auction and any
        // value above 0 means the anchor has one running.
        parcel.writeInt(auctionId)
        parcel.writeInt(auctionSecond)
        parcel.writeString(jobIntentionStr)
        parcel.writeString(liveModeStr)
        parcel.writeStringList(tagNameList)
        parcel.writeByte(if (signing) 1 else 0)
        parcel.writeByte(if (audio) 1 else 0)
        parcel.writeByte(if (hotTalk) 1 else 0)
        parcel.writeString(userActiveInfo)
        // zone is the last value written and must stay the last value the constructor reads.
        parcel.writeParcelable(zone, flags)
    }

    // Returns 0, so no special content flags are reported for this bean.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this companion by the name CREATOR when it rebuilds the bean, for example from
    // an Intent extra or from saved state.
    companion object CREATOR : Parcelable.Creator<AnchorCvDetailsBean> {

        override fun createFromParcel(parcel: Parcel): AnchorCvDetailsBean {
            return AnchorCvDetailsBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when it reads back an array of beans.
         */
        override fun newArray(size: Int): Array<AnchorCvDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
