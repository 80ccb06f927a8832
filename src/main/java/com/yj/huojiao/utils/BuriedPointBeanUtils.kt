/*
 * Builds one tracking record, a BuriedPointBean, from three parts: shared device and user fields,
 * the page id and the action details. Only getBuriedPointBean is public. Each private helper fills
 * one part and passes the caller's values through unchanged.
 */
package com.yj.huojiao.utils

import android.os.Build
import com.yj.huojiao.http.bean.ActionsBean
import com.yj.huojiao.http.bean.BuriedPointBean
import com.yj.huojiao.http.bean.CommonBean
import com.yj.huojiao.http.bean.PageBean

object BuriedPointBeanUtils {
    fun getBuriedPointBean(guessUserId: String?, role:String,uid:String?,
                           page_id:String, action:String, recruitId: String?, item_type:String,item_id:List<String>?
    ): BuriedPointBean{
        return  BuriedPointBean(getCommonBean(guessUserId, role,uid),getPageBean(page_id),getActionBean(action,recruitId,item_type,item_id)
        )
    }

    private fun getCommonBean(guessUserId: String?,role:String,uid: String?): CommonBean{
        // Platform is fixed to "Android". Brand, model and OS release come from Build, followed by
        // an empty string and a fixed app version string.
        return CommonBean(guessUserId,"Android",role,Build.BRAND,Build.MODEL, Build.VERSION.RELEASE,uid,"", "1.1.5")
    }
    private fun getPageBean(page_id:String): PageBean {
        return PageBean("",null,page_id)
    }
    private fun getActionBean(action:String, recruitId: String?, item_type:String,anchorResumeId:List<String>?): ActionsBean {
        return ActionsBean(action,recruitId,item_type,anchorResumeId)
    }
}
