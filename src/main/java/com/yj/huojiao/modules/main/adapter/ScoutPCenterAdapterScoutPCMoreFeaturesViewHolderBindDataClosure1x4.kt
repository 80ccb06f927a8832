/*
 * Handles taps in a feature grid. For the tapped index it takes the label (the Triple's second
 * element) and compares it with localized string resources to pick an action. Identity
 * authentication calls the optional auth listener with 2, settings starts SettingsActivity, and
 * the other matches open web pages. A label that matches none of them does nothing.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.yj.huojiao.R
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity

internal class ScoutPCenterAdapterScoutPCMoreFeaturesViewHolderBindDataClosure1x4(
    private val list: ArrayList<Triple<Int, String, Int>>,
    private val context: Context,
    private val authClick: IonAuthListener?
) : (View, Int) -> Unit {

    /**
     * Matching is by the text that getString returns, so the list's labels must come from the same
     * resources in the same locale, or no branch fires.
     */
    override fun invoke(itemView: View, i: Int) {

        val item = list[i].second

        if (item == context.getString(R.string.identity_authentication)) {
            authClick?.authClick(2)
        } else if (item == context.getString(R.string.appointment_calendar)) {
            WebViewActivity.startActivity(context, URLConstant.APPOINTMENT_CALENDAR)
        } else if (item == context.getString(R.string.txt_customer_service)) {
            //我的客服
            WebViewActivity.startActivityMyCustomerService(context)
        } else if (item == context.getString(R.string.txt_appeal_handling)) {
            //投诉处理
            WebViewActivity.startActivityComplaintsHandling(context)
        } else if (item == context.getString(R.string.txt_help_feedback)) {
            //帮助反馈
            WebViewActivity.startActivityHelpCenter(context)
        } else if (item == context.getString(R.string.txt_system_settings)) {
            //系统设置
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

}
