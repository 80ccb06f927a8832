/*
 * Shows a list of earnings records in a RecyclerView, one row per MyEarningsInfoListItem. The
 * myEarningsType passed to the constructor sets the sign and colour of every amount in the list.
 * onCreateViewHolder inflates the row layout, the holder builds its view binding once, and
 * onBindViewHolder fills that binding with the item at the given position.
 */
package com.yj.huojiao.modules.scout.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemMyEarningsListBinding
import com.yj.huojiao.modules.scout.viewmodel.MyEarningsInfoListItem

import java.util.ArrayList

class MyEarningsListAdapter(
    private val myEarningsType: Int,
    context: Context,
    list: ArrayList<MyEarningsInfoListItem>
) :
    BaseRecyclerAdapter<MyEarningsInfoListItem, MyEarningsListAdapter.MyEarningsListViewHolder>(
        context,
        list
    ) {
    override fun onBindViewHolder(holder: MyEarningsListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bind = holder.bind

        val item = list[position]

        bind.tvRecordAmount.setTextColor(Color.parseColor(if (myEarningsType == 1) "#EF4F4F" else "#4DC9D1"))

        bind.tvRecordAmount.text = "${(if (myEarningsType == 1) "-" else "+")}${item.price}"

        bind.tvSourceTitle.text = item.showContent
        bind.tvRecordTime.text = item.createdTime

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyEarningsListViewHolder {
        val itemView = inflater.inflate(R.layout.item_my_earnings_list, parent, false)
        return MyEarningsListViewHolder(itemView)
    }

    class MyEarningsListViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so each rebind reuses the same views instead of
         * looking them up again.
         */
        val bind = ItemMyEarningsListBinding.bind(itemView)
    }
}
