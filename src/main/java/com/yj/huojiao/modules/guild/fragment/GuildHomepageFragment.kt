/*
 * Shows the guild home page sections from the activity-scoped GuildMainViewModel. guildInfo drives
 * the introduction, milestones, operating platforms and the admin-only album edit button, while
 * photoRespList drives the album. Each section swaps to its empty view when its data is null or
 * empty. Editing the album launches GuildAlbumActivity, and its result replaces photoRespList,
 * which redraws the album.
 */
package com.yj.huojiao.modules.guild.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentGuildHomepageBinding
import com.yj.huojiao.databinding.ItemGuildAlbumBinding
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.modules.anchor.AnchorAlbumPreActivity
import com.yj.huojiao.modules.guild.GuildAlbumActivity
import com.yj.huojiao.modules.guild.GuildMainViewModel
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible
import com.yj.huojiao.view.MoreTextView

/**
 * 公会主页：相册、公会介绍、大事记、运营平台
 */
class GuildHomepageFragment : BaseFragment() {

    private lateinit var binding: FragmentGuildHomepageBinding

    /**
     * Activity-scoped, so these LiveData are the ones the host and sibling fragments use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[GuildMainViewModel::class.java]
    }

    /**
     * Registered when the fragment is built, as registerForActivityResult requires. A non-OK
     * result changes nothing; an OK result without the extra sets null, and the album then shows
     * empty.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.photoRespList.value = it.data?.getParcelableArrayListExtra(GuildAlbumActivity.RESULT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuildHomepageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guildAlbumLy.guildAlbumRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.guildOperatingPlatformLy.operatingPlatformRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.guildAlbumLy.editTv.setOnClickListener {
            // The album page gets the guild id and the current photos to edit.
            GuildAlbumActivity.startActivity(requireContext(), albumLauncher, viewModel.guildInfo.value?.guildId, viewModel.photoRespList.value)
        }

        viewModel.guildInfo.observe(viewLifecycleOwner) { bean ->
            // 仅公会管理员可编辑相册
            val userId = SpUtil.getInstance().userInfo?.id
            // A null user id, a null bean or null admin ids all hide the edit button.
            if (userId != null && bean?.adminUserIds?.contains(userId) == true) {
                binding.guildAlbumLy.editTv.visible()
            } else {
                binding.guildAlbumLy.editTv.gone()
            }
            showText(bean?.descContent, binding.guildIntroductionLy.moreTextView, binding.guildIntroductionLy.emptyTv)
            showText(bean?.breakNews, binding.guildMemorabiliaLy.moreTextView, binding.guildMemorabiliaLy.emptyTv)
            val platforms = bean?.operationPlatformNames
            if (platforms.isNullOrEmpty()) {
                binding.guildOperatingPlatformLy.operatingPlatformRv.gone()
                binding.guildOperatingPlatformLy.emptyTv.visible()
            } else {
                binding.guildOperatingPlatformLy.emptyTv.gone()
                binding.guildOperatingPlatformLy.operatingPlatformRv.visible()
                // A new adapter is set on each emission, not updated in place.
                binding.guildOperatingPlatformLy.operatingPlatformRv.adapter = TagAdapter(platforms.toMutableList())
            }
        }
        viewModel.photoRespList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.guildAlbumLy.guildAlbumRv.gone()
                binding.guildAlbumLy.emptyTv.visible()
            } else {
                binding.guildAlbumLy.emptyTv.gone()
                binding.guildAlbumLy.guildAlbumRv.visible()
                // The click handler captures this emission's list, so the preview opens with the
                // same list the grid shows.
                binding.guildAlbumLy.guildAlbumRv.adapter = AlbumAdapter(list).apply {
                    setOnItemClickListener { _, _, position ->
                        AnchorAlbumPreActivity.open(requireActivity(), list, position, 5)
                    }
                }
            }
        }
    }

    /**
     * Null and empty text are treated alike: the empty view shows and the text view hides.
     */
    private fun showText(text: String?, textView: MoreTextView, emptyView: View) {
        if (text.isNullOrEmpty()) {
            textView.gone()
            emptyView.visible()
        } else {
            emptyView.gone()
            textView.visible()
            textView.setText(text)
        }
    }

    private inner class AlbumAdapter(data: MutableList<AlbumBean>) :
        BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_guild_album, data) {
        override fun convert(holder: BaseViewHolder, item: AlbumBean) {
            // Video items show their cover image, and other items their URL. Loading and failure
            // share one placeholder.
            ItemGuildAlbumBinding.bind(holder.itemView).itemGuildAlbumIv.load(if (item.isVideoType()) item.coverImg else item.url) {
                placeholder(R.drawable.ic_image_placeholder_map_acv)
                error(R.drawable.ic_image_placeholder_map_acv)
            }
        }
    }

    private inner class TagAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_issue_recruitment_tag, data) {
        /**
         * Each tag is a platform name shown as plain text.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }
    }
}
