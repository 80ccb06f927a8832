/*
 * Lists an anchor's intended live platforms in three row styles. When the list is null or empty,
 * getItemCount reports one row, getItemViewType returns type 1 for it, and onCreateViewHolder
 * builds a fixed "没直播过" label in code. Otherwise each platform becomes a name-only tag (type 2)
 * unless its authStatus is 2. In that case it becomes a certified tag (type 3) showing its
 * formatted fans and turnover.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorCvLivePlatformCertBinding
import com.yj.huojiao.databinding.ItemAnchorCvLivePlatformNoCertBinding
import com.yj.huojiao.http.bean.AnchorCvPlatform
import com.yj.huojiao.utils.NumberUtils
import com.yj.huojiao.utils.getDp

/**
 *  描述：主播个人名片-接档意向平台
 */
class AnchorCvLivePlatformAdapter(context: Context, list: ArrayList<AnchorCvPlatform>) :
    BaseRecyclerAdapter<AnchorCvPlatform, RecyclerView.ViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when(viewType) {
            //空平台
            1 -> {
                // The placeholder is built without a layout file: a wrapped TextView with 8/6 dp
                // padding, pinned to the bottom of a FrameLayout.
                val layout = FrameLayout(context)
                val noAuth = TextView(context)
                noAuth.setTextColor(Color.parseColor("#666666"))
                noAuth.textSize = 12f
                noAuth.setPadding(8.getDp(),6.getDp(),8.getDp(),6.getDp())
                noAuth.setBackgroundResource(R.drawable.shape_view_bg_6)
                noAuth.text = "没直播过"
                val lParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lParams.gravity = Gravity.BOTTOM
                layout.addView(noAuth, lParams)
                holder = NoPlatformViewHolder(layout)
            }
            //未认证平台
            2 -> {
                val view = inflater.inflate(R.layout.item_anchor_cv_live_platform_no_cert, parent, false)
                holder = NoCertLivePlatformViewHolder(view)
            }
            //已认证平台
            else -> {
                val view = inflater.inflate(R.layout.item_anchor_cv_live_platform_cert, parent, false)
                holder = CertLivePlatformViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder's text is fixed when it is created, so there is nothing to bind.
        if (holder is NoPlatformViewHolder) {

        } else if (holder is NoCertLivePlatformViewHolder) {
            holder.noCertBind.tvNoCert.text = list[position].name
        } else if (holder is CertLivePlatformViewHolder) {
            val item = list[position]
            val bind = holder.certBind
            bind.tvLiveName.text = item.name
            // Posting defers the read until tvLiveName has been measured; before layout,
            // measuredWidth can still be 0. The turnover text then starts past the name, for
            // example a 120 px name plus 5 dp (15 px at density 3) gives 135 px of left padding.
            bind.tvLiveName.post {
                bind.tvLiveTurnover.setPadding(bind.tvLiveName.measuredWidth+5.getDp(),6.getDp(),8.getDp(),6.getDp())
            }
            // Builds "粉丝X / 流水Y", with fans and turnover each formatted by
            // NumberUtils.setAnchorNumberFormat.
            bind.tvLiveTurnover.text = "粉丝${NumberUtils.setAnchorNumberFormat(item.fans)}"
                .plus(" / ").plus("流水${NumberUtils.setAnchorNumberFormat(item.turnover)}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checked before indexing because the single placeholder row at position 0 has no list
        // element behind it.
        if (list.isNullOrEmpty())
            return 1
        val item = list[position]
        // Only authStatus 2 counts as certified; any other value, including unknown ones, gets the
        // name-only row.
        return if (item.authStatus == 2)
            3
        else
            2
    }

    override fun getItemCount(): Int {
        // An empty or null list still yields one row, so the placeholder is shown instead of an
        // empty strip.
        return if (!list.isNullOrEmpty())
            list.size
        else
            1
    }

    class NoPlatformViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    class CertLivePlatformViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val certBind = ItemAnchorCvLivePlatformCertBinding.bind(itemView)
    }

    class NoCertLivePlatformViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noCertBind = ItemAnchorCvLivePlatformNoCertBinding.bind(itemView)
    }
}
