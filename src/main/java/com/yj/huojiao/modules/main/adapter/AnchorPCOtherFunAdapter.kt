/*
 * Shows function entries in one layout; each entry is a Triple of icon resource id, title and
 * badge count. Each view holder creates its binding once, and onBindViewHolder reuses it.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorPcOtherFunctionsBinding
import java.util.ArrayList
import kotlin.Triple

class AnchorPCOtherFunAdapter(context: Context, list: ArrayList<Triple<Int,String,Int>>):
    BaseRecyclerAdapter<Triple<Int,String,Int>, AnchorPCOtherFunAdapter.AnchorPCHotJobsViewHolder>(context,list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorPCHotJobsViewHolder {
        return AnchorPCHotJobsViewHolder(
            inflater.inflate(R.layout.item_anchor_pc_other_functions, parent, false)
        )
    }

    /**
     * Icon, title and badge are all rewritten on each bind, so a recycled holder keeps nothing
     * from its previous entry.
     */
    override fun onBindViewHolder(holder: AnchorPCHotJobsViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = list[position]
        holder.bind.imgIcom.setImageResource(data.first)
        holder.bind.tvTitle.text=data.second
        // The badge is hidden when the count is zero, but the text is still set. A count of 3
        // shows "3", and 0 writes "0" into a gone view.
        holder.bind.tvRedCount.visibility=if(data.third==0)View.GONE else View.VISIBLE
        holder.bind.tvRedCount.text="${data.third}"
    }

    class AnchorPCHotJobsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemAnchorPcOtherFunctionsBinding.bind(itemView)
    }
}
