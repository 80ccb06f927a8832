/*
 * Holds one top banner's link, url and access settings; the three strings may be null, while
 * urlType and accessLogin always carry a value.
 */
package com.yj.huojiao.modules.main.viewmodel

data class FindGuildTopBannerBean(val link: String?,
                                  val url: String?,
                                  val urlType: Int,
                                  val accessLogin: Int,
                                  val accessRole: String?)
