/*
 * Lists a scout's anchor résumés in a RecyclerView. Each row shows an avatar, a nickname, a
 * divider and a flow of label chips, and tapping it opens the résumé in a web view. The adapter
 * starts from the passed ScoutAnchorCvListBean cast to ArrayList. setData later replaces that
 * list's contents in place and then notifies a full redraw. Binding builds the labels, wires the
 * click, loads the avatar and then rebuilds the chips.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutPCAnchorListBinding
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.dp
import java.net.URLEncoder

class ScoutPCAnchorAdapter(
    context: Context, list: ScoutAnchorCvListBean,
) : BaseRecyclerAdapter<ScoutAnchorCvListBeanItem, ScoutPCAnchorAdapter.ScoutPCAnchorViewHolder>(
    context,
    list as ArrayList<ScoutAnchorCvListBeanItem>
) {

    class ScoutPCAnchorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemScoutPCAnchorListBinding = ItemScoutPCAnchorListBinding.bind(itemView)
    }

    fun setData(list: ScoutAnchorCvListBean) {
        super.list.clear()
        super.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutPCAnchorViewHolder {
        val itemView = inflater.inflate(R.layout.item_scout_p_c_anchor_list, parent, false)
        return ScoutPCAnchorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ScoutPCAnchorViewHolder, position: Int) {
        val item = list[position]
        //最多显示两个
        val labels = arrayListOf<String>().apply {
            add(item.experience)
        }
        if (item.tagList != null) {
            labels.addAll(item.tagList.filterIndexed { index, _ ->
                index < 2
            }.map {
                it.tag
            })
        }
        val bind = holder.bind
        holder.bind.root.setOnClickListener {
            // The URL carries the résumé id, the URL-encoded secret, the id from SpUtil's stored
            // userInfo as scoutId, and from=scout.
            WebViewActivity.startActivity(
                context,
                "${URLConstant.ANCHOR_CV_HOME}?anchorResumeId=${item.anchorResumeId}&sercet=${
                    URLEncoder.encode(item.anchorResumeSecret, "UTF-8")
                }&scoutId=${SpUtil.instance.userInfo?.id}&from=scout"
            )
        }
        bind.ivAnchorAvatar.load(item.avatar) {
            error(R.drawable.ic_placeholder_avatar_scout)
            placeholder(R.drawable.ic_placeholder_avatar_scout)
        }
        bind.tvAnchorName.text = item.nickname
        // Hides the divider only on the last row; isInvisible keeps the view's space rather than
        // collapsing it.
        bind.vBottomLine.isInvisible = position == list.size - 1
        // Clearing first stops a recycled row from keeping the chips of a previous item.
        bind.flowScoutPcTag.removeAllViews()
        labels.forEach { label ->
            val textView = TextView(context).apply {
                setPadding(8.dp, 6.dp, 8.dp, 6.dp)
                setTextColor(Color.parseColor("#666666"))
                textSize = 12F //sp
                setBackgroundResource(R.drawable.shape_view_bg_6)
                text = label
            }
            bind.flowScoutPcTag.addView(textView)
        }
    }


}
