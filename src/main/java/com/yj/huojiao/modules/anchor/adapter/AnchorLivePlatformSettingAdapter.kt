/*
 * Lists live platforms with their authentication state and appends one placeholder row after them.
 * getItemCount and getItemViewType work as a pair: positions below list.size are platform rows of
 * type 0, and position list.size is type 1, which onCreateViewHolder inflates as an empty
 * placeholder. onBindViewHolder fills only platform holders, mapping authStatus to a label and,
 * separately, to a text color.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorLivePlatformSettingBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerBeanItem
import java.util.ArrayList

class AnchorLivePlatformSettingAdapter(
    context: Context,
    list: ArrayList<AnchorPlatformManagerBeanItem>
) : BaseRecyclerAdapter<AnchorPlatformManagerBeanItem,RecyclerView.ViewHolder>(context, list) {

    class AnchorSViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAnchorLivePlatformSettingBinding.bind(itemView)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 1 is the trailing placeholder, and any other type builds a platform row.
         */
        val mHolder: RecyclerView.ViewHolder = if (viewType == 1) {
            EmptyViewHolder(inflater.inflate(R.layout.item_empty_placeholder, parent, false))
        } else {
            AnchorSViewHolder(
                inflater.inflate(
                    R.layout.item_anchor_live_platform_setting,
                    parent,
                    false
                )
            )
        }
        return mHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders are skipped, so list[position] is never read at position list.size,
        // which would be out of range.
        if (holder is AnchorSViewHolder) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding
            val item = list[position]
            // Only the first row hides its top divider.
            binding.vTopLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.tvLiveName.text = item.name
            // For example, authStatus 2 shows the verified label, while 0 or any value other than
            // -1, 1, 2 and 3 falls to else.
            when (item.authStatus) {
                -1 -> {
                    binding.tvAuditState.text = "修改"
                }

                1 -> {
                    binding.tvAuditState.text = "审核中"
                }

                2 -> {
                    binding.tvAuditState.text = "已认证"
                }

                3 -> {
                    binding.tvAuditState.text = "未通过"
                }

                else -> {
                    binding.tvAuditState.text = "去认证"
                }
            }
            // Colors use different groups from the labels: -1 and 0 share one color, 1 has its
            // own, and 2, 3 and every other value share a third.
            when (item.authStatus) {
                -1, 0 -> {
                    binding.tvAuditState.setTextColor(Color.parseColor("#333333"))
                }

                1 -> {
                    binding.tvAuditState.setTextColor(Color.parseColor("#EF4F4F"))
                }

                else -> {
                    binding.tvAuditState.setTextColor(Color.parseColor("#BBBBBB"))
                }
            }
        }
    }

    // one extra trailing placeholder item when the list is not empty
    override fun getItemCount(): Int {
        // For example, three platforms give 4 items, and an empty list gives 0.
        return if (list.isNotEmpty()) list.size +1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size){
            1
        }else{
            0
        }
    }
}
