/*
 * Shows invited anchors in a RecyclerView, one row per ScoutAnchorListBean item, with avatar,
 * name, gender icon, creation time and a coloured status label chosen by the item's type. setData
 * swaps the contents of the inherited list and redraws every row. Tapping a row opens a web page
 * whose query carries the item's resume id, its URL-encoded secret and the current user's id. The
 * divider under the row is hidden only on the last row.
 */
package com.yj.huojiao.modules.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutPCHostInvitedListBinding
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBeanItem
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil

import java.net.URLEncoder

class ScoutPCHostInvitedAdapter(context: Context, list: ScoutAnchorListBean) :
    BaseRecyclerAdapter<ScoutAnchorListBeanItem, ScoutPCHostInvitedAdapter.ScoutPCAnchorViewHolder>(
        context,
        list
    ) {


    /**
     * Clears and refills the inherited list rather than replacing it. notifyDataSetChanged then
     * rebinds every row, since no diff is computed.
     */
    fun setData(list: ScoutAnchorListBean) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Keeps the view binding created once per inflated row, so each bind reuses it instead of
     * looking up the views again.
     */
    class ScoutPCAnchorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val bind = ItemScoutPCHostInvitedListBinding.bind(itemView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutPCAnchorViewHolder {
        val view = inflater.inflate(R.layout.item_scout_p_c_host_invited_list, parent, false)
        return ScoutPCAnchorViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ScoutPCAnchorViewHolder, position: Int) {

        val anchor = list[position]

        val binding = holder.bind


        holder.bind.root.setOnClickListener {
            // The query is built by concatenation, and only the secret is URL-encoded as UTF-8. A
            // null userInfo turns the scoutId value into the text "null". For example,
            // anchorResumeId 12 gives "...?anchorResumeId=12&sercet=<encoded>&scoutId=<id>".
            WebViewActivity.startActivity(context, URLConstant.ANCHOR_CV_HOME + "?anchorResumeId=" +anchor.anchorResumeId +"&sercet="+ URLEncoder.encode(anchor.anchorResumeSecret,"UTF-8") +"&scoutId="+ SpUtil.getInstance().userInfo?.id   )

        }

        // Coil shows the placeholder while the image loads and the default avatar if the request
        // fails.
        binding.ivAnchorAvatar.load(anchor.image) {
            placeholder(R.drawable.ic_placeholder_avatar)
            error(R.drawable.ic_anchor_avatar_def)
        }

        binding.tvAnchorName.text = anchor.name

        // Only genders 1 and 2 set an icon. For any other value the view keeps whatever image it
        // showed last.
        if (anchor.gender == 1) {
            binding.ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_man)
        } else if (anchor.gender == 2) {
            binding.ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_woman)
        }

        binding.tvScoutPcTag.text = anchor.createdTime

        // The label is made visible on every bind because the else branch below hides it. Without
        // this, a recycled holder that was hidden for an unknown type would stay hidden.
        binding.tvScoutInvitedState.visibility = View.VISIBLE

        // Types 3 and 4 give the same text and colour. Any type outside 0 to 5 hides the label.
        when (anchor.type) {
            0 -> {
                binding.tvScoutInvitedState.text = "简历待完善"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#666666"))
            }
            1->{
                binding.tvScoutInvitedState.text = "简历审核中"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#f29c00"))
            }
            2->{
                binding.tvScoutInvitedState.text = "简历未通过"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#EF4F4F"))
            }
            3->{
                binding.tvScoutInvitedState.text = "邀请成功"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#4DC9D1"))
            }
            4 -> {
                binding.tvScoutInvitedState.text = "邀请成功"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#4DC9D1"))
            }
            5->{
                binding.tvScoutInvitedState.text = "简历待提审"
                binding.tvScoutInvitedState.setTextColor(Color.parseColor("#F29C00"))
            }else -> {
                binding.tvScoutInvitedState.visibility = View.GONE
            }
        }

        // isInvisible keeps the line's space in the layout. With 5 items, only position 4 hides
        // it.
        binding.vBottomLine.isInvisible = position == list.size - 1

    }
}
