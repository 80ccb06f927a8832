/*
 * Binds CommunicateBean rows into one of two row layouts. The constructor's jumpType is returned
 * as the view type for every position, so all rows of one adapter share a holder kind: jumpType 2
 * gives SigningViewHolder, and any other value gives CommunicatedRecruitmentViewHolder.
 * onBindViewHolder then dispatches by holder class. For the recruitment holder it checks jumpType
 * again and passes showState along to pick the row styling.
 */
package com.yj.huojiao.modules.scout.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemCommunicatedRecruitmentBinding
import com.yj.huojiao.databinding.ItemScoutCommSigningBinding
import com.yj.huojiao.modules.scout.viewmodel.CommunicateBean
import com.yj.huojiao.utils.showCenterToast
import java.util.ArrayList

/**
 * 沟通招募列表
 */
class CommunicatedRecruitmentAdapter(
    private val jumpType: Int,
    private val showState: Int,
    context: Context,
    list: ArrayList<CommunicateBean>
) :
    BaseRecyclerAdapter<CommunicateBean, RecyclerView.ViewHolder>(context, list) {

    /**
     * Calls the base bind first, then routes the item at position. jumpType 3 goes through
     * bindJump3Data, which ignores showState; any other jumpType goes through bindData with
     * showState.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CommunicatedRecruitmentViewHolder) {
            if(jumpType == 3) {
                holder.bindJump3Data(list[position])
            }else{
                holder.bindData(showState,list[position])
            }
        } else if (holder is SigningViewHolder) {
            holder.bindData(context,showState, list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 2 picks the signing layout. Because getItemViewType always returns
        // jumpType, a jumpType of 3 falls to the else branch and inflates the recruitment layout.
        when (viewType) {
            2 -> {
                val signingView = inflater.inflate(R.layout.item_scout_comm_signing, parent, false)
                return SigningViewHolder(signingView)
            }
            else -> {
                val commView =
                    inflater.inflate(R.layout.item_communicated_recruitment, parent, false)
                return CommunicatedRecruitmentViewHolder(commView)
            }
        }
    }

    /**
     * The same value comes back for every position, so one adapter instance never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int = jumpType

    class CommunicatedRecruitmentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bind: ItemCommunicatedRecruitmentBinding =
            ItemCommunicatedRecruitmentBinding.bind(itemView)

        /**
         * A showState of 0 picks the normal line drawables and chat icon; any other value, such as
         * 1, picks the alternate set. Both branches set all three views, so a recycled row does
         * not keep styling from its previous item.
         */
        fun bindData(showState:Int,communicate: CommunicateBean?) {
            if (showState == 0){
                bind.vLineTop.setBackgroundResource(R.drawable.shape_communicated_recruitment_line)
                bind.vLineBottom.setBackgroundResource(R.drawable.shape_communicated_recruitment_line)
                bind.ivItemCommState.setImageResource(R.drawable.ic_scout_comm_chat)
            }else{
                bind.vLineTop.setBackgroundResource(R.drawable.shape_communicated_recruitment_disagree_line)
                bind.vLineBottom.setBackgroundResource(R.drawable.shape_communicated_recruitment_disagree_line)
                bind.ivItemCommState.setImageResource(R.drawable.ic_scout_comm_chat_disargee)
            }
            setData(bind,communicate)
        }


        /**
         * Only the state icon is changed here. The line backgrounds keep whatever the layout or an
         * earlier bind set.
         */
        fun bindJump3Data(communicate: CommunicateBean?) {
            bind.ivItemCommState.setImageResource(R.drawable.ic_scout_look_me)
            setData(bind,communicate)
        }

        /**
         * When communicate is null, nothing is written. Anchor name, time and guild name fall back
         * to empty text when their values are null.
         */
        private fun setData(binding: ItemCommunicatedRecruitmentBinding,communicate: CommunicateBean?){
            communicate?.let {
                binding.tvAnchorType.text = it.positionName
                //主播头像
                binding.ivAnchorAvatar.load(communicate.anchorImage) {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                binding.tvAnchorName.text = communicate.anchorName ?: ""
                binding.tvCommTime.text = communicate.createdTime ?: ""
                //公会头像
                binding.ivGuildAvatar.load(communicate.guildIcon) {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                binding.tvGuildName.text = communicate.guildName ?: ""
                // The fee is interpolated between a fixed prefix and a unit, so a scoutPrice of 50
                // appears inside that text rather than alone, as it does in the signing row.
                binding.tvScoutFee.text = "星探费 ${communicate.scoutPrice}元"
            }

        }
    }


    class SigningViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bind: ItemScoutCommSigningBinding = ItemScoutCommSigningBinding.bind(itemView)
        fun bindData(context: Context,showState: Int, communicateBean: CommunicateBean?) {
            communicateBean?.let {
                // The listener captures this item, so a tap copies the id of the row as last
                // bound. The ClipData label is fixed, and only the id is the copied content.
                bind.ivCopyTxt.setOnClickListener {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("scout_anchor_number", communicateBean.id)

                    // If the clipboard service is unavailable, nothing is copied and no toast is
                    // shown.
                    clipboard?.let { clipboardManager ->
                        clipboardManager.setPrimaryClip(clip)
                        context.showCenterToast( "签约编号已复制")
                    }
                }
                // signType 1 gets its own label and color, while 2 and 3 share a second color with
                // different labels. Any other value only clears the text.
                when (communicateBean.signType) {
                    1 -> {
                        bind.tvSignState.text = "签约完成"
                        bind.tvSignState.setTextColor(Color.parseColor("#4DC9D1"))
                    }
                    2 -> {
                        bind.tvSignState.text = "待结首款"
                        bind.tvSignState.setTextColor(Color.parseColor("#EF4F4F"))
                    }
                    3 -> {
                        bind.tvSignState.text = "待结尾款"
                        bind.tvSignState.setTextColor(Color.parseColor("#EF4F4F"))
                    }
                    else -> {
                        bind.tvSignState.text = ""
                    }
                }
                bind.tvSignNumber.text = "签约编号：${communicateBean.id}"
                bind.tvAnchorType.text = communicateBean.positionName
                bind.tvCommTime.text = communicateBean.createdTime
                //主播头像
                bind.ivAnchorAvatar.load(communicateBean.anchorImage)
                bind.tvAnchorName.text = communicateBean.anchorName ?: ""
                //公会头像
                bind.ivGuildAvatar.load(communicateBean.guildIcon)
                bind.tvGuildName.text = communicateBean.guildName ?: ""
                // The price is written unformatted here, unlike the recruitment row's fee text.
                bind.tvItemCommState.text = communicateBean.scoutPrice
            }
        }
    }

}
