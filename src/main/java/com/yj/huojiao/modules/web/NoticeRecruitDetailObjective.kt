/*
 * Carries one nullable recruitId as an immutable value with data-class equality.
 */
package com.yj.huojiao.modules.web

data class NoticeRecruitDetailObjective(val recruitId: String?)
