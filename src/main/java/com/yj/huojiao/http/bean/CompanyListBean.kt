/*
 * Pairs a list of CompanyBean entries with the keyWorkHasGuild flag and keyWorkCompanyId.
 */
package com.yj.huojiao.http.bean

data class CompanyListBean(
  val keyWorkHasGuild: Boolean,
  val keyWorkCompanyId: String?,
  val companyList: List<CompanyBean>
)
