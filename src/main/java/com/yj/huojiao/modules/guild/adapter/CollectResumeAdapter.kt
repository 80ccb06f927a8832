/*
 * Binds each AnchorCvDetailsBean to a card showing name, intention, cover image, avatar, gender
 * icon, platform, experience and tag. Each optional field is hidden with gone() when its data is
 * missing and shown with visible() otherwise. The adapter keeps no state of its own beyond the
 * data list it is given.
 */
package com.yj.huojiao.modules.guild.adapter

import coil.load
import coil.transform.BlurTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemCollectResumeBinding
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

class CollectResumeAdapter(data: MutableList<AnchorCvDetailsBean>?) :
    BaseQuickAdapter<AnchorCvDetailsBean, BaseViewHolder>(R.layout.item_collect_resume, data) {
    override fun convert(holder: BaseViewHolder, item: AnchorCvDetailsBean) {
        val binding = ItemCollectResumeBinding.bind(holder.itemView)
        binding.anchorNameTv.text = item.anchorName ?: ""
        // Both branches set visibility because a recycled holder still carries the visibility left
        // by its previous item.
        if (item.anchorIntention.isNullOrEmpty()) {
            binding.anchorIntentionTv.gone()
        } else {
            binding.anchorIntentionTv.text = item.anchorIntention ?: ""
            binding.anchorIntentionTv.visible()
        }
        // 背景图
        binding.bgIv.load(item.cover ?: "") {
            // The background colour is shown while loading and again if the load fails.
            placeholder(R.color.background)
            error(R.color.background)
            // 未付费模糊效果
            if (!item.hasWatchProfit) {
                // BlurTransformation takes the adapter's context and applies only to this request,
                // so paid cards load unblurred.
                transformations(BlurTransformation(context))
            }
        }
        // 头像
        binding.avatarIv.load(item.avatar ?: "") {
            placeholder(R.drawable.ic_placeholder_avatar)
            error(R.drawable.ic_placeholder_avatar)
        }
        // Code 1 picks the boy icon and 2 the girl icon; any other value hides the icon.
        when (item.gender) {
            1 -> {
                binding.genderIv.setImageResource(R.drawable.ic_gender_boy)
                binding.genderIv.visible()
            }

            2 -> {
                binding.genderIv.setImageResource(R.drawable.ic_gender_girl)
                binding.genderIv.visible()
            }

            else -> {// 未设置
                binding.genderIv.gone()
            }
        }
        // 直播平台
        if (!item.platformNameList.isNullOrEmpty()) {
            // Only the first platform is shown, so a list of two names displays just the first.
            val str: String = item.platformNameList[0]
            binding.platformNameTv.text = str
            binding.platformNameTv.visible()
        } else {
            binding.platformNameTv.gone()
        }
        // 直播经验
        if (!item.experience.isNullOrEmpty()) {
            binding.experienceTv.text = item.experience ?: ""
            binding.experienceTv.visible()
        } else {
            binding.experienceTv.gone()
        }

        // 标签
        if (!item.tagList.isNullOrEmpty()) {
            // Only the first tag's text is shown; a null tag text still leaves the view visible
            // with empty text.
            binding.tagTv.text = item.tagList?.get(0)?.tag ?: ""
            binding.tagTv.visible()
        } else {
            binding.tagTv.gone()
        }
    }

}
