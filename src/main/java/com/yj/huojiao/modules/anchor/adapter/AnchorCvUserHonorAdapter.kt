/*
 * Shows a list of honor strings, one row each, by inflating a row layout for every new holder and
 * then writing the string at the bound position into that row's content text view.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorCvUserHonorBinding
import java.util.ArrayList

class AnchorCvUserHonorAdapter(context: Context, list: ArrayList<String>) :
    BaseRecyclerAdapter<String, AnchorCvUserHonorAdapter.UserHonorViewHolder>(context, list) {

    class UserHonorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is built once per holder, so each later bind reuses it and does not look the
         * views up again.
         */
        val bind = ItemAnchorCvUserHonorBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHonorViewHolder {
        return UserHonorViewHolder(
            inflater.inflate(
                R.layout.item_anchor_cv_user_honor,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserHonorViewHolder, position: Int) {
        holder.bind.tvContentHonor.text = list[position]
    }
}
