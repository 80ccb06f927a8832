/*
 * Lists anchor CVs with avatar, nickname, intention, platform names and a sign-up button. The
 * button's text and look depend on registrationStatus. The ViewHolder's bindData fills the row.
 * The adapter only attaches a click handler to the button that forwards the button and the
 * position to the inherited onItemClickListener.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutSubmitCvBinding
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import com.yj.huojiao.utils.dpF

class ScoutSubmitCVAdapter(
    context: Context, list: ArrayList<ScoutAnchorCvListBeanItem>
) : BaseRecyclerAdapter<ScoutAnchorCvListBeanItem, ScoutSubmitCVAdapter.ScoutSubmitCVViewHolder>(
    context, list
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutSubmitCVViewHolder {
        val itemView = inflater.inflate(R.layout.item_scout_submit_cv, parent, false)
        return ScoutSubmitCVViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ScoutSubmitCVViewHolder, position: Int) {
        holder.bindData(context, list[position])
        // Only the sign-up button, not the whole row, triggers the callback. It passes the
        // position captured when this row was bound.
        holder.bind.tvScoutSubmit.setOnClickListener {
            onItemClickListener?.invoke(holder.bind.tvScoutSubmit, position)

        }
    }

    class ScoutSubmitCVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutSubmitCvBinding.bind(itemView)

        /**
         * A null item changes nothing, so the views keep the values from the previous bind.
         */
        fun bindData(context: Context, item: ScoutAnchorCvListBeanItem?) {
            bind.apply {
                if (item != null) {
                    ivAnchorAvatar.load(item.avatar) {
                        error(R.drawable.ic_placeholder_avatar)
                    }
                    // This is 25dp as float pixels, used as the corner radius of the shape for
                    // statuses 1 and 2.
                    val dp = 25.dpF
                    tvAnchorName.text = item.nickname

                    tvAnchorIntention.text = item.anchorIntention

                    // platform names joined with " / "
                    val platformNameList = item.platformNameList
                        ?.map { it.name }
                        ?.foldIndexed("") { index, acc, s ->
                            acc + if (index == 0) s else " / $s"
                        }

                    // For names ["A","B","C"] the fold gives "A / B / C". An empty list gives "",
                    // which hides the view but keeps its space. A null list leaves the previous
                    // text and visibility.
                    if (platformNameList != null) {
                        tvPlatform.text = platformNameList
                        tvPlatform.isInvisible = platformNameList.isEmpty()
                    }

                    // A new drawable is made on each bind, so status 1's stroke and status 2's
                    // fill are not shared between rows.
                    val shape = GradientDrawable()
                    shape.cornerRadius = dp

                    // Status 0 uses a drawable resource. Any value other than 0, 1 or 2 leaves the
                    // button's text, colour and background from the previous bind.
                    when (item.registrationStatus) {
                        0 -> {
                            tvScoutSubmit.text = "报名"
                            tvScoutSubmit.setTextColor(Color.WHITE)
                            tvScoutSubmit.setBackgroundResource(R.drawable.shape_state_btn_bg_7)
                        }

                        1 -> {
                            tvScoutSubmit.text = "已报名"
                            // setStroke takes its width in pixels, so this border is 1px, not 1dp.
                            shape.setStroke(1, Color.parseColor("#BBBBBB"))
                            tvScoutSubmit.setTextColor(Color.parseColor("#999999"))
                            tvScoutSubmit.background = shape
                        }

                        2 -> {
                            tvScoutSubmit.text = "已解绑"
                            tvScoutSubmit.setTextColor(Color.WHITE)
                            shape.setColor(Color.parseColor("#DDDDDD"))
                            tvScoutSubmit.background = shape
                        }
                    }
                }
            }
        }
    }

}
