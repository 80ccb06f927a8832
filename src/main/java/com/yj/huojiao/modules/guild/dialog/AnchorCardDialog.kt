/*
 * Shows an anchor's résumé card as a dialog and lets the user collect it or start a chat from it.
 * show() creates the dialog and assigns the bean, the chat flag and the uncollect callback before
 * the fragment is shown. onViewCreated reads those fields to fill the card's views and wires two
 * click handlers. The collect icon toggles state through the activity-scoped view model. A tap on
 * the card either reopens an existing session or asks the user to pick an open recruitment;
 * createSession then opens the chat page and dismisses the dialog.
 */
package com.yj.huojiao.modules.guild.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogAnchorCardBinding
import com.yj.huojiao.databinding.ItemFindAnchorTagBinding
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.main.adapter.FindAnchorAdapter
import com.yj.huojiao.modules.main.adapter.SwitchItemType
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.StringUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.visible
import java.text.NumberFormat

/**
 * 主播名片
 */
class AnchorCardDialog : BaseDialogFragment() {
    companion object {
        /**
         * The arguments go into plain fields rather than a Bundle, so they must be set before
         * show() and are absent when the system recreates the fragment.
         */
        fun show(
            manager: FragmentManager,
            anchorResume: AnchorCvDetailsBean,
            isGoOnChat: Boolean,
            unCollect: () -> Unit
        ) {
            AnchorCardDialog().apply {
                item = anchorResume
                this.isGoOnChat = isGoOnChat
                this.unCollect = unCollect
            }.show(manager, AnchorCardDialog::class.java.simpleName)
        }
    }

    /**
     * The ViewModelProvider is keyed on the host activity, so the view model outlives this dialog
     * and is shared with anything else that asks the activity for it; lazy delays the lookup until
     * the fragment is attached.
     */
    private val viewModel: AnchorCardViewModel by lazy {
        ViewModelProvider(requireActivity())[AnchorCardViewModel::class.java]
    }

    /**
     * The reference is the caller's own bean, so flipping collect below also changes the object
     * the caller holds.
     */
    private lateinit var item: AnchorCvDetailsBean
    private lateinit var binding: DialogAnchorCardBinding
    /**
     * When true and the bean has a non-empty sessionId, tapping the card reopens that session
     * instead of looking up recruitments.
     */
    private var isGoOnChat = false
    /**
     * Called from the collect callback only when the new state is not collected, so a list of
     * collected cards can remove this entry.
     */
    private var unCollect: (() -> Unit)? = null
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAnchorCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an uninitialized lateinit throws, so this check must come before any use of
        // item; dismiss() returns Unit, which lets it serve as the return value.
        if (!::item.isInitialized) return dismiss() // 系统重建的弹窗没有名片数据
        binding.closeImg.setOnClickListener { dismiss() }

        val anchorResumeLayout = binding.anchorResumeLayout
        if (item.hasWatchProfit) {
            anchorResumeLayout.haveReadView.visible()
        } else {
            anchorResumeLayout.haveReadView.gone()
        }
        // This is an inclusive threshold: level 19 hides the tag and level 20 shows it.
        if (item.level >= 20) {
            anchorResumeLayout.topChooseTagIv.visible()
        } else {
            anchorResumeLayout.topChooseTagIv.gone()
        }
        if (item.video) {
            anchorResumeLayout.imgVideo.visible()
        } else {
            anchorResumeLayout.imgVideo.gone()
        }
        if (item.audio) {
            anchorResumeLayout.imgAudio.visible()
        } else {
            anchorResumeLayout.imgAudio.gone()
        }
        if (item.bigV) {
            anchorResumeLayout.imgBigV.visible()
        } else {
            anchorResumeLayout.imgBigV.gone()
        }
        // A null avatar becomes an empty string, and both the placeholder and the error image are
        // the same drawable, so a failed load looks like a still-loading one.
        anchorResumeLayout.avatarIv.load(item.avatar.orEmpty()) {
            placeholder(R.drawable.ic_placeholder_avatar)
            error(R.drawable.ic_placeholder_avatar)
        }
        anchorResumeLayout.anchorNameTv.text = item.anchorName.orEmpty()
        // Only 1 and 2 map to icons; resource 0 clears the image for any other gender value.
        when (item.gender) {
            1 -> anchorResumeLayout.imgGender.setImageResource(R.drawable.ic_man)
            2 -> anchorResumeLayout.imgGender.setImageResource(R.drawable.ic_waman)
            else -> anchorResumeLayout.imgGender.setImageResource(0)
        }
        // A null or non-positive price hides the whole price block. Otherwise NumberFormat uses
        // the default locale, so in an English locale 12000 is shown as "12,000".
        if (item.scoutPrice != null && item.scoutPrice!! > 0) {
            val formatScoutStr = NumberFormat.getInstance().format(item.scoutPrice)
            anchorResumeLayout.tvScoutPrice.text = formatScoutStr
            anchorResumeLayout.clScoutPrice.visible()
        } else {
            anchorResumeLayout.clScoutPrice.gone()
        }
        val anchorInfo =
            StringUtils.appendInfo(item.experience.orEmpty(), item.anchorIntention.orEmpty(), item.region.orEmpty())
        anchorResumeLayout.tvAnchorInfo.text = anchorInfo
        if (item.collect) {
            anchorResumeLayout.collectImg.setImageResource(R.drawable.ic_collect_fill)
        } else {
            anchorResumeLayout.collectImg.setImageResource(R.drawable.ic_collect)
        }

        // The platforms are split by their auth flag into two rows. Each row is hidden when its
        // group is empty, and the whole block is hidden when the list is null or empty.
        val platformList = item.platformList
        if (platformList.isNullOrEmpty()) {
            anchorResumeLayout.llPlatform.gone()
        } else {
            anchorResumeLayout.llPlatform.visible()
            val authenticatedPlatformList = platformList.filter { it.auth }
            val unverifiedPlatformList = platformList.filter { !it.auth }
            if (authenticatedPlatformList.isEmpty()) {
                anchorResumeLayout.tvPlatformAuthenticated.gone()
            } else {
                anchorResumeLayout.tvPlatformAuthenticated.visible()
                val authenticatedInfo =
                    StringUtils.appendInfo(authenticatedPlatformList.map { it.name.orEmpty() })
                anchorResumeLayout.tvPlatformAuthenticated.text = authenticatedInfo
            }
            if (unverifiedPlatformList.isEmpty()) {
                anchorResumeLayout.tvPlatformUnverified.gone()
            } else {
                anchorResumeLayout.tvPlatformUnverified.visible()
                val unverifiedInfo =
                    StringUtils.appendInfo(unverifiedPlatformList.map { it.name.orEmpty() })
                anchorResumeLayout.tvPlatformUnverified.text = unverifiedInfo
            }
        }
        val jobIntentionStr = item.jobIntentionStr
        val liveModeStr = item.liveModeStr
        // The row is hidden only when both strings are missing. The value "不限" is swapped for a
        // longer label before joining.
        if (jobIntentionStr.isNullOrEmpty() && liveModeStr.isNullOrEmpty()) {
            anchorResumeLayout.tvPersonalInfo.gone()
        } else {
            anchorResumeLayout.tvPersonalInfo.visible()
            val liveModeValue = if (!liveModeStr.isNullOrEmpty() && item.liveModeStr == "不限") {
                "线上线下均可"
            } else {
                item.liveModeStr
            }
            anchorResumeLayout.tvPersonalInfo.text =
                StringUtils.appendInfo(item.jobIntentionStr.orEmpty(), liveModeValue.orEmpty())
        }
        val tags = item.tagNameList
        if (tags.isNullOrEmpty()) {
            anchorResumeLayout.reyTag.gone()
        } else {
            anchorResumeLayout.reyTag.visible()
            // More than three tags are split across two rows
            val newTags = mutableListOf<String>()
            // For example, five tags become two rows, tags 0–2 joined and tags 3–4 joined. Three
            // or fewer tags give one row. subList returns views of tags, which are read at once
            // here.
            if (tags.size > 3) {
                val tag1 = tags.subList(0, 3)
                val tag2 = tags.subList(3, tags.size)
                newTags.add(StringUtils.appendInfo(tag1))
                newTags.add(StringUtils.appendInfo(tag2))
            } else {
                newTags.add(StringUtils.appendInfo(tags))
            }
            anchorResumeLayout.reyTag.layoutManager = LinearLayoutManager(context)
            // This is FindAnchorAdapter's TagAdapter in card mode, not the inner TagAdapter
            // declared at the bottom of this class.
            val tagAdapter = FindAnchorAdapter.TagAdapter(SwitchItemType.CARD.type)
            anchorResumeLayout.reyTag.adapter = tagAdapter
            tagAdapter.setList(newTags)
        }

        // 收藏 / 取消收藏（取消后从收藏列表移除）
        anchorResumeLayout.collectImg.setOnClickListener {
            // The requested state is the opposite of the current one. item.collect and the icon
            // change only inside the callback, so the UI stays as it was until the view model
            // calls back.
            viewModel.fetchCollectResume(item.anchorResumeId, !item.collect) {
                item.collect = !item.collect
                anchorResumeLayout.collectImg.setImageResource(if (item.collect) R.drawable.ic_collect_fill else R.drawable.ic_collect)
                if (!item.collect) unCollect?.invoke()
            }
        }
        // 沟通中的继续沟通；否则选择一个开放中的招募与主播沟通
        anchorResumeLayout.root.setOnClickListener {
            // This shortcut skips the recruitment lookup entirely and closes the card once the
            // session page is launched.
            if (isGoOnChat && !item.sessionId.isNullOrEmpty()) {
                WebViewActivity.startActivitySessionRecord(requireContext(), item.sessionId)
                dismiss()
                return@setOnClickListener
            }
            // A null résumé id is sent as an empty string. An empty result blocks chatting and
            // shows a toast instead of the picker.
            viewModel.fetchRecruitList(item.anchorResumeId.orEmpty()) { list ->
                if (list.isEmpty()) {
                    showCenterToast("开放招募令才可解锁与主播的沟通权限")
                    return@fetchRecruitList
                }
                // The chosen recruitment's id is combined with the current user's userIDType as
                // the sender role and the résumé's creator as resumeType.
                TalkToAnchorBottomDialog.show(childFragmentManager, list.toMutableList()) { bean ->
                    createSession(item.anchorResumeId.orEmpty(), SpUtil.getInstance().userIDType.orEmpty(), bean.recruitId.orEmpty(), item.creator.orEmpty())
                }
            }
        }
    }

    /**
     * 创建会话
     */
    private fun createSession(
        anchorResumeId: String,
        formUserRole: String,
        recruitId: String,
        resumeType: String
    ) {
        // The first callback receives the value passed to startActivitySessionRecord, opens that
        // session and closes the dialog. The second callback takes two values and does nothing
        // with them.
        viewModel.fetchCreateSession(
            anchorResumeId,
            formUserRole,
            recruitId,
            resumeType,
            {
                WebViewActivity.startActivitySessionRecord(requireContext(), it)
                dismiss()
            },
            { _, _ -> }
        )
    }

    private inner class TagAdapter(listItems: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_anchor_tag, listItems) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row's existing itemView is bound to the generated binding, and the tag string
            // is written into tagTv.
            val itemTagBinding = ItemFindAnchorTagBinding.bind(holder.itemView)
            itemTagBinding.tagTv.text = item
        }
    }

}
