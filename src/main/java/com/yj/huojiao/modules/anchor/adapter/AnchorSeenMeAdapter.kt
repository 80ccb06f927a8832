/*
 * Shows one row per AnchorPCSecondaryRecord: a job card with title, salary range, guild avatar,
 * recruiter, city, and tag and keyword labels, plus the time it was seen. onCreateViewHolder
 * inflates the row, and its holder binds the views once. onBindViewHolder then fills them from
 * list at that position. showPage and dataIsOver are public vars read on every bind, so a caller
 * that changes them has to rebind the last row for the end tip to update.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorSeenMeBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPCSecondaryRecord
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.splicingStr

/**
 * pc界面的 谁看过我的
 */
class AnchorSeenMeAdapter (
    var showPage:Int,
    var dataIsOver:Boolean,
    context: Context,
    list: ArrayList<AnchorPCSecondaryRecord>
) : BaseRecyclerAdapter<AnchorPCSecondaryRecord, AnchorSeenMeAdapter.AnchorSeenMeViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorSeenMeViewHolder {
        val layout = inflater.inflate(R.layout.item_anchor_seen_me, parent, false)
        return AnchorSeenMeViewHolder(layout)
    }

    override fun onBindViewHolder(holder: AnchorSeenMeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bindData = list[position]
        holder.bind.root.setBackgroundColor(Color.WHITE)
        val cvInfoView = holder.cvInfoView
        cvInfoView.tvJobsTitle.text = bindData.positionName
        // Salary is shown as a range with a K suffix; for example, minSalary 8 and maxSalary 12
        // give "8-12K".
        cvInfoView.tvJobsSalary.text = "${bindData.minSalary}-${bindData.maxSalary}K"
        cvInfoView.ivRecruiterAvatar.load(bindData.guildIcon ?: "") {
            placeholder(R.drawable.ic_placeholder_guild)
            error(R.drawable.ic_placeholder_guild)
        }
        // Guild name and nickname each go through splicingStr with 8 before being joined with a
        // middle dot.
        cvInfoView.tvRecruiter.text = "${bindData.guildName.splicingStr(8)} · ${bindData.guildUserNickname.splicingStr(8)}"
        cvInfoView.tvWorkAddress.text = bindData.city
        val tagList = bindData.tagList
        val keywordList = bindData.keywordList
        // Holders are recycled, so labels added for an earlier record must be cleared first or
        // they would pile up.
        cvInfoView.flowSelfLabel.removeAllViews()
        cvInfoView.flowIndustryLabel.removeAllViews()
        tagList.forEach {
            TextView(context).apply {
                setPadding(8.dp,4.dp,8.dp,4.dp)
                setTextColor(Color.parseColor("#F96B6B"))
                textSize = 12f
                setBackgroundResource(R.drawable.shape_view_bg_12)
                text = it
            }.also {
                cvInfoView.flowSelfLabel.addView(it)
            }
        }
        // Only the first four keywords get a label, while every tag above gets one.
        keywordList.forEachIndexed { index, s ->
            if(index < 4){
                TextView(context).apply {
                    setPadding(8.dp,6.dp,8.dp,6.dp)
                    setTextColor(Color.parseColor("#666666"))
                    textSize = 12f
                    setBackgroundResource(R.drawable.shape_view_bg_6)
                    text = s
                }.also {
                    cvInfoView.flowIndustryLabel.addView(it)
                }
            }
        }
        holder.bind.tvSeenTime.text = bindData.time
        // The end tip appears only on the last row, when showPage is 3 and dataIsOver is true;
        // with 10 records that is position 9.
        holder.bind.tvEndTips.visibility = if ((showPage == 3 && dataIsOver && position == list.size - 1)) View.VISIBLE else View.GONE
    }


    class AnchorSeenMeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bind = ItemAnchorSeenMeBinding.bind(view)
        val cvInfoView = bind.includedCvInfo
    }
}
