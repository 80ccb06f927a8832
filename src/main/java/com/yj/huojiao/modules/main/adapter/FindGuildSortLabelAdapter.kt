/*
 * Shows sort tags as selectable chips styled from each item's selectTag flag. Selected tags get
 * red text and one background; the others get grey text and another. The selection lives in the
 * list items, so a change appears only after that item's row is rebound.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemHomeFindGuildSortLabelBinding
import com.yj.huojiao.modules.main.viewmodel.FindGuildTagVo
import java.util.ArrayList

class FindGuildSortLabelAdapter(context: Context, list: ArrayList<FindGuildTagVo>):
    BaseRecyclerAdapter<FindGuildTagVo, FindGuildSortLabelAdapter.FindGuildSortLabelViewHolder>(context,list) {

    override fun onBindViewHolder(holder: FindGuildSortLabelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind.apply {
            val item = list[position]
            tvFindGuildTag.text = item.name
            // Both colour and background are set for each state, so a recycled holder never keeps
            // the previous tag's look.
            tvFindGuildTag.setTextColor(Color.parseColor(if (item.selectTag) "#EF4F4F" else "#666666"))
            tvFindGuildTag.background =
                ResourcesCompat.getDrawable(tvFindGuildTag.resources, if (item.selectTag) R.drawable.shape_view_bg_11 else R.drawable.shape_view_bg_10, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindGuildSortLabelViewHolder {
        return FindGuildSortLabelViewHolder(
            inflater.inflate(R.layout.item_home_find_guild_sort_label, parent, false)
        )
    }

    class FindGuildSortLabelViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val bind = ItemHomeFindGuildSortLabelBinding.bind(itemView)
    }
}
