/*
 * Fills collection rows, each from one record: title, salary range, guild avatar and names, city,
 * two label rows and a time text. Label rows are rebuilt on every bind by clearing their flow
 * containers and adding newly created TextViews. A click on the unfavorite area is passed to the
 * base class's onItemClickListener along with the row position.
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
import com.yj.huojiao.databinding.ItemAnchorMyCollectionBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPCSecondaryRecord
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.splicingStr
import java.util.ArrayList

class AnchorMyCollectionAdapter(context: Context, list: ArrayList<AnchorPCSecondaryRecord>) :
    BaseRecyclerAdapter<AnchorPCSecondaryRecord, AnchorMyCollectionAdapter.AnchorMyCollectionViewHolder>(
        context,
        list
    ) {

    class AnchorMyCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemAnchorMyCollectionBinding.bind(itemView)
        /**
         * Nested included layouts are resolved once per holder, so each bind can reach the inner
         * views directly.
         */
        val includedAnchorCollection = bind.includedAnchorCollection
        val cvInfoView = includedAnchorCollection.includedCvInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorMyCollectionViewHolder {
        return AnchorMyCollectionViewHolder(
            inflater.inflate(
                R.layout.item_anchor_my_collection,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AnchorMyCollectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBean = list[position]
        holder.bind.root.setBackgroundColor(Color.WHITE)
        holder.cvInfoView.apply {
            tvJobsTitle.text = itemBean.positionName
            // For example, minSalary 5 and maxSalary 8 produce "5-8K".
            tvJobsSalary.text = "${itemBean.minSalary}-${itemBean.maxSalary}K"
            ivRecruiterAvatar.apply {
                // The placeholder and the error image use the same guild drawable, so an avatar
                // that is still loading looks the same as one that failed.
                load(itemBean.guildIcon ?: "") {
                    placeholder(R.drawable.ic_placeholder_guild)
                    error(R.drawable.ic_placeholder_guild)
                }
            }
            tvRecruiter.text = "${itemBean.guildName.splicingStr(8)} · ${itemBean.guildUserNickname.splicingStr(8)}"
            tvWorkAddress.text = itemBean.city
            val selfLabels = itemBean.tagList
            val industryLabels = itemBean.keywordList
            // Recycled holders still hold the previous item's chips, so both containers must be
            // emptied before new labels are added, or the labels would pile up.
            flowSelfLabel.removeAllViews()
            flowIndustryLabel.removeAllViews()
            // Every self label is added, with no count limit, unlike the keywords below.
            for (element in selfLabels) {
                val labelSelf = TextView(context).apply {
                    setPadding(8.getDp(), 4.getDp(), 8.getDp(), 4.getDp())
                    setTextColor(Color.parseColor("#F96B6B"))
                    textSize = 12f
                    setBackgroundResource(R.drawable.shape_view_bg_12)
                    text = element
                }
                flowSelfLabel.addView(labelSelf)
            }
            // only the first four keywords are shown
            for (i in industryLabels.indices) {
                if (i < 4) {
                    val element = industryLabels[i]
                    val labelIndustry = TextView(context).apply {
                        setPadding(8.getDp(), 6.getDp(), 8.getDp(), 6.getDp())
                        setTextColor(Color.parseColor("#666666"))
                        textSize = 12f
                        setBackgroundResource(R.drawable.shape_view_bg_6)
                        text = element
                    }
                    flowIndustryLabel.addView(labelIndustry)
                }
            }
        }
        holder.bind.includedAnchorCollection.apply {
            tvSeenTime.text = itemBean.time
            // The end tip is hidden on every row this adapter binds.
            tvEndTips.visibility = View.GONE
        }
        holder.bind.frameUnfavorite.setOnClickListener {
            // The listener receives the position captured when this row was bound, not a position
            // looked up at click time.
            onItemClickListener?.invoke(it, position)
        }
    }
}
