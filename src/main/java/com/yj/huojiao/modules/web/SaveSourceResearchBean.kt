/*
 * Pairs a nullable recruitId with a nullable anchorResumeId in one immutable value.
 */
package com.yj.huojiao.modules.web

data class SaveSourceResearchBean(val recruitId: String?, val anchorResumeId: String?)
