/*
 * Builds guild job cards showing salary, commission, treatment tip, guild avatar, recruiter line,
 * city and two rows of text chips. Titles whose item id is in jdLookRecord are greyed. A caller
 * that passes an id and position to addJdLookRecord gets that row rebound in the viewed colour.
 * The set is read from SpUtil once, when the adapter is created.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemHomeFindGuildBinding
import com.yj.huojiao.modules.main.viewmodel.FindGuildVo
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.splicingStr
import androidx.recyclerview.widget.RecyclerView

class FindGuildAdapter(context: Context, list: ArrayList<FindGuildVo>):
    BaseRecyclerAdapter<FindGuildVo, FindGuildAdapter.FindGuildViewHolder>(context,list) {

    /**
     * Holds item ids, and a title turns grey when its id is in the set. The setter is private, so
     * from outside the set changes only through addJdLookRecord.
     */
    var jdLookRecord: HashSet<String>? = SpUtil.getInstance().jdLookRecord.toHashSet()
        private set

    /**
     * Adds the id in memory and rebinds just that row; this method does not itself write the set
     * back to SpUtil.
     */
    fun addJdLookRecord(record: String, position: Int) {
        jdLookRecord?.add(record)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindGuildViewHolder {
        return FindGuildViewHolder(
            inflater.inflate(R.layout.item_home_find_guild, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FindGuildViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[position]
        holder.bind.apply {
            // Set on every bind, so a recycled card always starts from the same white background.
            root.setBackgroundColor(Color.WHITE)
            jdLookRecord?.let {
                tvJobsTitle.setTextColor(
                    Color.parseColor(
                        if (item.id in it) {
                            "#999999"
                        } else {
                            "#333333"
                        }
                    )
                )
            }
            tvJobsTitle.text = item.positionName
            tvJobsSalary.text = "${item.minSalary}-${item.maxSalary}K"

            // A zero minimum shows the negotiable label; otherwise, for example, 5 and 15 give
            // "5%-15%".
            val commission_str = if (item.commissionRatioMin == 0) {
                "面议"
            } else {
                "${item.commissionRatioMin}%-${item.commissionRatioMax}%"
            }
            tvJobsGuaranteed.text = commission_str


            when (item.treatmentType) {
                1 -> {
                    tvGuaranteedTips.text = "保底"
                }
                2 -> {
                    tvGuaranteedTips.text = "底薪"
                }
                3 -> {
                    tvGuaranteedTips.text = "签约费"
                }
                // Type 4 shows the type 1 tip but replaces the salary range with a plain label.
                4 -> {
                    tvGuaranteedTips.text = "保底"
                    tvJobsSalary.text = "无"
                }
                else -> {
                    tvGuaranteedTips.visibility = View.GONE
                }
            }

            // INVISIBLE keeps this view's space for type 3, while GONE removes it for every other
            // type.
            if (item.treatmentType == 3) {
                tvTichengZw.visibility = View.INVISIBLE
            } else {
                tvTichengZw.visibility = View.GONE
            }


            // A null icon is passed as an empty string. The guild placeholder shows while loading
            // and on error, and a loaded image is cropped to a circle.
            ivRecruiterAvatar.load(item.guildIcon ?: "") {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_placeholder_guild)
                error(R.drawable.ic_placeholder_guild)
            }
            tvRecruiter.text = splicingStr(item.guildName, 8) + " · " + splicingStr(item.guildUserNickname, 8)
            // The "不限地点" value is shown as blank text rather than as a city.
            tvWorkAddress.text = if (item.city == "不限地点") {
                ""
            } else {
                item.city
            }




            val tagList = item.tagList
            val industryList = item.keywordList

            // Both chip rows are cleared first, because holders are reused and addView would
            // otherwise stack chips from earlier items.
            flowSelfLabel.removeAllViews()
            flowIndustryLabel.removeAllViews()

            for (re in tagList) {
                val tv = TextView(context)
                tv.setPadding(getDp(8), getDp(4), getDp(8), getDp(4))
                tv.setTextColor(Color.parseColor("#666666"))
                tv.textSize = 12f
                tv.setBackgroundResource(R.drawable.shape_view_bg_19)
                tv.text = re
                flowSelfLabel.addView(tv)
            }

            for (re in industryList.indices) {
                // Only indices 0 to 3 become chips, so six keywords yield four.
                if (re < 4) {
                    val tv = TextView(context)
                    tv.setPadding(getDp(8), getDp(6), getDp(8), getDp(6))
                    tv.setTextColor(Color.parseColor("#666666"))
                    tv.textSize = 12f
                    tv.setBackgroundResource(R.drawable.shape_view_bg_6)
                    tv.text = industryList[re]
                    flowIndustryLabel.addView(tv)
                }
            }

            // The keyword row hides when the keyword list is empty, while the tag row stays
            // visible even when there are no tags.
            if (industryList.isEmpty()) {
                flowIndustryLabel.visibility = View.GONE
            } else {
                flowIndustryLabel.visibility = View.VISIBLE
            }
        }

    }

    class FindGuildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemHomeFindGuildBinding.bind(itemView)
    }
}
