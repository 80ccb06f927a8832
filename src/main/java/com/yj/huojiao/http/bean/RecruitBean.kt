/*
 * Holds one recruitment posting as a list item that can be passed between Android components
 * through a Parcel. The list adapter picks a layout from itemType, which starts equal to status
 * unless a value is given. writeToParcel and the Parcel constructor must keep the same field order
 * and types, and the CREATOR companion rebuilds instances through that constructor.
 */
package com.yj.huojiao.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecruitBean(
	val anchorTop: String?,///主播置顶
	val anchorType: String?,//主播类型
	val city: String?,
	val freeRecruit: Boolean,//是否是免费公会
	val guildId: String?,
	val guildName: String?,
	val id: String?,
	val invalidTime: String?,///有效期时间
	val invalidTimestamp: String?,///有效期时间戳
	val maxSalary: Int,//薪资上限
	val maxWorkingMonth: Int,////最大工作月份
	val minSalary: Int,//薪资下限
	val minWorkingMonth: Int,////最小工作月份
	val positionName: String?,//岗位名称
	val showBuyCardBtnType: Int,
	val status: Int,//状态
	val userName: String?,
	val workYearsDesc: String?,//工作年限
	val commissionRatioMin: Int,////分成下限
	val commissionRatioMax: Int,////分成上限
	val guaranteePeriod: Int,//保底阶段
	val treatmentType: Int,
	override var itemType: Int = status,
	var anchorResumeId: String?,
): MultiItemEntity,Parcelable {
	/**
	 * Reads the 24 values in exactly the order writeToParcel writes them; reading a string where
	 * an int was written would shift every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readByte() != 0.toByte(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(anchorTop)
		parcel.writeString(anchorType)
		parcel.writeString(city)
		// The Boolean is stored as one byte: true writes 1, and on reading any nonzero byte counts
		// as true.
		parcel.writeByte(if (freeRecruit) 1 else 0)
		parcel.writeString(guildId)
		parcel.writeString(guildName)
		parcel.writeString(id)
		parcel.writeString(invalidTime)
		parcel.writeString(invalidTimestamp)
		parcel.writeInt(maxSalary)
		parcel.writeInt(maxWorkingMonth)
		parcel.writeInt(minSalary)
		parcel.writeInt(minWorkingMonth)
		parcel.writeString(positionName)
		parcel.writeInt(showBuyCardBtnType)
		parcel.writeInt(status)
		parcel.writeString(userName)
		parcel.writeString(workYearsDesc)
		parcel.writeInt(commissionRatioMin)
		parcel.writeInt(commissionRatioMax)
		parcel.writeInt(guaranteePeriod)
		parcel.writeInt(treatmentType)
		// itemType is written on its own rather than rebuilt from status, so a value set after
		// construction survives the round trip.
		parcel.writeInt(itemType)
		parcel.writeString(anchorResumeId)
	}

	/**
	 * 0 means the parcel carries no special contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RecruitBean> {
		override fun createFromParcel(parcel: Parcel): RecruitBean {
			return RecruitBean(parcel)
		}

		/**
		 * Returns a null-filled array of the given size for the Parcel machinery to fill.
		 */
		override fun newArray(size: Int): Array<RecruitBean?> {
			return arrayOfNulls(size)
		}
	}
}
