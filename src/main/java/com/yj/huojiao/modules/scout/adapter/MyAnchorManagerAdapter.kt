/*
 * Binds anchor rows that show cooperation state, avatar, name, gender icon and cooperation period.
 * Each row's state button is routed to the bindAnchor callback given at construction. One status
 * test chooses the button text and style and also supplies the callback's first argument.
 */
package com.yj.huojiao.modules.scout.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutMyAnchorManagerBinding
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBeanItem
import java.util.ArrayList

class MyAnchorManagerAdapter(
    context: Context, list: ArrayList<ScoutAnchorListBeanItem>,
    private val bindAnchor: (isBind: Boolean, index: Int) -> Unit
) :
    BaseRecyclerAdapter<ScoutAnchorListBeanItem, MyAnchorManagerAdapter.MyAnchorManagerViewHolder>(
        context,
        list
    ) {
    override fun onBindViewHolder(holder: MyAnchorManagerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[position]
        // Rows are bound only when context is a FragmentActivity. Otherwise the row keeps its
        // inflated or previously bound content, and no button listener is set.
        if (context is FragmentActivity) {
            holder.bind.apply {
                //绑定状态 1：合作中，其他：已解绑
                if (item.status == 1) {
                    tvAnchorState.text = "合作中"
                    tvAnchorBtn.text = "解绑"
                    tvAnchorBtn.setTextColor(Color.parseColor("#EF4F4F"))
                    tvAnchorBtn.setBackgroundResource(R.drawable.shape_state_btn_bg_8)
                } else {
                    tvAnchorState.text = "已解绑"
                    tvAnchorBtn.text = "重新绑定"
                    tvAnchorBtn.setTextColor(Color.WHITE)
                    tvAnchorBtn.setBackgroundResource(R.drawable.shape_state_btn_bg_7)
                }
                //加载头像
                ivAnchorAvatar.load(item.image) {
                    error(R.drawable.ic_placeholder_avatar)
                    placeholder(R.drawable.ic_placeholder_avatar)
                }
                tvAnchorName.text = item?.name
                //主播性别 1：男 2：女
                ivAnchorSex.visibility = View.VISIBLE
                when (item?.gender) {
                    1 -> ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_man)
                    2 -> ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_woman)
                    else -> {
                        ivAnchorSex.visibility = View.GONE
                    }
                }
                //合作期限
                tvAnchorPeriod.text =
                    "${item?.startTime ?: "————"} 至 ${item?.endTime ?: "————"}"
            }
            holder.bind.tvAnchorBtn.setOnClickListener {
                // The boolean is true exactly when status is 1, matching the label chosen above.
                // The index is the position at bind time.
                bindAnchor.invoke(item.status == 1, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAnchorManagerViewHolder {
        val view =
            inflater.inflate(R.layout.item_scout_my_anchor_manager, parent, false)
        return MyAnchorManagerViewHolder(view)
    }

    class MyAnchorManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemScoutMyAnchorManagerBinding = ItemScoutMyAnchorManagerBinding.bind(itemView)
    }

}
