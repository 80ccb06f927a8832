/*
 * Binds AnchorCvDetailsBean entries to one of four row layouts, chosen from the shared switchItem
 * mode (card or list) together with each entry's isZoneData flag. convert reads the row's view
 * type, binds the matching generated view binding, toggles badge visibility, loads images with
 * Coil and builds text lines through StringUtils.appendInfo. Tag rows are filled by the nested
 * TagAdapter with one or two combined strings. Zone rows are filled by the nested
 * ZoneResumeAdapter with the first few Resume entries. Both nested adapters copy switchItem when
 * they are created, so the mode must be set before rows are bound for the styles to match.
 */
package com.yj.huojiao.modules.main.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.hyy.highlightpro.util.dp
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemFindAnchorBinding
import com.yj.huojiao.databinding.ItemFindAnchorListBinding
import com.yj.huojiao.databinding.ItemFindAnchorZoneCardBinding
import com.yj.huojiao.databinding.ItemFindAnchorZoneListBinding
import com.yj.huojiao.databinding.ItemTagBinding
import com.yj.huojiao.databinding.ItemZoneResumeCardBinding
import com.yj.huojiao.databinding.ItemZoneResumeListBinding
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorCvPlatform
import com.yj.huojiao.http.bean.Resume
import com.yj.huojiao.utils.StringUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.invisible
import com.yj.huojiao.utils.visible
import com.yj.huojiao.view.itemDecoration.HorizontalDividerItemDecoration
import java.text.NumberFormat

/**
 * 找主播适配器
 */
class FindAnchorAdapter :
    BaseDelegateMultiAdapter<AnchorCvDetailsBean, BaseViewHolder>() {

    /**
     * Registering these ids makes the base adapter send taps on them to its item-child click
     * listener instead of treating them as a plain row click; an id missing from a given layout
     * simply gets no listener in that row.
     */
    init {
        addChildClickViewIds(R.id.collect_img)
        addChildClickViewIds(R.id.have_read_view)
        addChildClickViewIds(R.id.img_certification)
        addChildClickViewIds(R.id.img_video)
        addChildClickViewIds(R.id.img_audio)
        addChildClickViewIds(R.id.top_choose_tag_iv)
        addChildClickViewIds(R.id.img_in_the_contract)
        addChildClickViewIds(R.id.sl_hotTalk)

        // The row type is derived on every bind from switchItem and the item's isZoneData flag.
        // For example, switchItem set to the card type and isZoneData true gives ANCHOR_ZONE_CARD.
        // A switchItem matching neither type gives -1, which has no layout registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AnchorCvDetailsBean>() {
            override fun getItemType(data: List<AnchorCvDetailsBean>, position: Int): Int {
                val bean = data[position]
                return if (switchItem == SwitchItemType.CARD.type) {//card
                    if (bean.isZoneData) {
                        DelegateMultiEntity.ANCHOR_ZONE_CARD.type
                    } else {
                        DelegateMultiEntity.ANCHOR_CARD.type
                    }
                } else if (switchItem == SwitchItemType.LIST.type) {//list
                    if (bean.isZoneData) {
                        DelegateMultiEntity.ANCHOR_ZONE_LIST.type
                    } else {
                        DelegateMultiEntity.ANCHOR_LIST.type
                    }
                } else {
                    -1
                }
            }
        })
        // Each type returned by getItemType needs a layout registered here; the four types map one
        // to one onto the four binding classes used in convert.
        getMultiTypeDelegate()?.addItemType(DelegateMultiEntity.ANCHOR_CARD.type, R.layout.item_find_anchor)
        getMultiTypeDelegate()?.addItemType(DelegateMultiEntity.ANCHOR_LIST.type, R.layout.item_find_anchor_list)
        getMultiTypeDelegate()?.addItemType(
            DelegateMultiEntity.ANCHOR_ZONE_CARD.type,
            R.layout.item_find_anchor_zone_card
        )
        getMultiTypeDelegate()?.addItemType(
            DelegateMultiEntity.ANCHOR_ZONE_LIST.type,
            R.layout.item_find_anchor_zone_list
        )
    }

    /**
     * Shared display mode read by getItemType and passed into every nested adapter built in
     * convert. Changing it only affects rows bound afterwards, so the list has to be re-bound for
     * existing rows to switch layout.
     */
    var switchItem: String = SwitchItemType.CARD.type
    /**
     * Plain alias of switchItem: reading or writing it touches the same backing value.
     */
    var switchType: String
        get() = switchItem
        set(value) {
            switchItem = value
        }

    /**
     * Dispatches on the view type chosen by the delegate and binds that row's layout. Every branch
     * sets both states of each view it touches, because recycled holders keep whatever the
     * previous item left behind.
     */
    override fun convert(holder: BaseViewHolder, item: AnchorCvDetailsBean) {
        when (holder.itemViewType) {
            // Card row for a regular anchor entry: cover background, avatar, badges, scout price,
            // platform lists, personal info and tag rows.
            DelegateMultiEntity.ANCHOR_CARD.type -> {
                val binding = ItemFindAnchorBinding.bind(holder.itemView)
                // Each flag maps to one badge. visible/gone are used in pairs so a recycled row
                // never shows a badge from an earlier item.
                if (item.hasWatchProfit) {
                    visible(binding.haveReadView)
                } else {
                    gone(binding.haveReadView)
                }
                // Level threshold check: level 20 shows the tag, level 19 hides it.
                if (item.level >= 20) {
                    visible(binding.topChooseTagIv)
                } else {
                    gone(binding.topChooseTagIv)
                }
                if (item.video) {
                    visible(binding.imgVideo)
                } else {
                    gone(binding.imgVideo)
                }
                if (item.audio) {
                    visible(binding.imgAudio)
                } else {
                    gone(binding.imgAudio)
                }
                if (item.bigV) {
                    visible(binding.imgBigV)
                } else {
                    gone(binding.imgBigV)
                }

                // Null image fields are turned into a non-null value before loading. The
                // placeholder is shown while loading and the error drawable if the request fails.
                binding.bgIv.load(item.cover ?: "") {
                    placeholder(R.color.background)
                    error(R.color.background)
                }
                binding.avatarIv.load(item.avatar ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                binding.anchorNameTv.text = item.anchorName ?: ""

                //性别
                when (item.gender) {
                    1 -> {
                        binding.imgGender.setImageResource(R.drawable.ic_man)
                    }
                    2 -> {
                        binding.imgGender.setImageResource(R.drawable.ic_waman)
                    }
                    else -> {
                        // Resource id 0 clears the gender icon for any gender value other than 1
                        // or 2, so a recycled row does not keep the previous icon.
                        binding.imgGender.setImageResource(0)
                    }
                }

                //是否在签约中
                binding.imgInTheContract.visibility =
                    if (item.signing) View.VISIBLE else View.GONE

                //是否热聊主播
                binding.slHotTalk.visibility = if (item.hotTalk) View.VISIBLE else View.GONE
                //用户活跃度
                binding.slUserActiveInfo.visibility =
                    if (item.userActiveInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The text is assigned even when the container above is hidden; a null value only
                // empties a view that is already gone.
                binding.tvUserActiveInfo.text = item.userActiveInfo

                //经纪人寻聘价
                item.scoutPrice.let { price ->
                    if (price != null && price > 0.0) {
                        // The default-locale NumberFormat groups digits, for example 12000.5
                        // becomes "12,000.5" in a US locale, and the currency sign is prefixed. A
                        // null price or one of 0.0 or less goes to the else branch.
                        val format = NumberFormat.getInstance().format(price)
                        binding.tvScoutPrice.text = "￥$format"
                        visible(binding.clScoutPrice)
                    } else {
                        // In the card layout the price block is made invisible rather than gone,
                        // so it still takes up its space; the list layout below uses gone instead.
                        invisible(binding.clScoutPrice)
                    }
                }

                // Null fields are replaced before being combined, so appendInfo always receives
                // three non-null strings.
                binding.tvAnchorInfo.text = StringUtils.appendInfo(
                    item.experience ?: "",
                    item.anchorIntention ?: "",
                    item.region ?: ""
                )
                // The collect icon reflects item.collect. Taps on it arrive through the child
                // click id registered in init.
                binding.collectImg.setImageResource(if (item.collect) R.drawable.ic_collect_fill else R.drawable.ic_collect)

                val platformList = item.platformList
                if (platformList.isNullOrEmpty()) {
                    gone(binding.llPlatform)
                } else {
                    visible(binding.llPlatform)
                    // The platforms are split into two lists by auth. Each list controls its own
                    // text view, so a list with only verified platforms hides the unverified line
                    // and the reverse.
                    val authList: List<AnchorCvPlatform> = platformList.filter { it.auth }
                    val unVerifyList: List<AnchorCvPlatform> = platformList.filter { !it.auth }
                    if (authList.isEmpty()) {
                        gone(binding.tvPlatformAuthenticated)
                    } else {
                        visible(binding.tvPlatformAuthenticated)
                        val list = authList.map { it.name ?: "" }
                        binding.tvPlatformAuthenticated.text = StringUtils.appendInfo(list)
                    }
                    if (unVerifyList.isEmpty()) {
                        gone(binding.tvPlatformUnverified)
                    } else {
                        visible(binding.tvPlatformUnverified)
                        val unList = unVerifyList.map { it.name ?: "" }
                        binding.tvPlatformUnverified.text = StringUtils.appendInfo(unList)
                    }
                }

                // The line is hidden only when both source strings are null or empty. If just one
                // of them has a value, the other is passed as an empty string.
                if (item.jobIntentionStr.isNullOrEmpty() && item.liveModeStr.isNullOrEmpty()) {
                    gone(binding.tvPersonalInfo)
                } else {
                    visible(binding.tvPersonalInfo)
                    var liveModeStr = item.liveModeStr
                    // One specific liveModeStr literal is replaced by another display literal
                    // before joining; every other value is shown as it is.
                    if (!liveModeStr.isNullOrEmpty() && liveModeStr == "不限") {
                        liveModeStr = "线上线下均可"
                    }
                    binding.tvPersonalInfo.text = StringUtils.appendInfo(
                        item.jobIntentionStr ?: "",
                        liveModeStr ?: ""
                    )
                }

                val tagNameList = item.tagNameList
                if (tagNameList.isNullOrEmpty()) {
                    gone(binding.reyTag)
                } else {
                    visible(binding.reyTag)
                    val tagStrList = arrayListOf<String>()
                    // Tags are shown in at most two rows. For example, five tags give row one
                    // built from tags 0–2 and row two from tags 3–4, while three tags give a
                    // single row.
                    if (tagNameList.size > 3) {
                        val tagStr1 = StringUtils.appendInfo(tagNameList.subList(0, 3))
                        val tagStr2 = StringUtils.appendInfo(
                            tagNameList.subList(
                                3,
                                tagNameList.size
                            )
                        )
                        tagStrList.add(tagStr1)
                        tagStrList.add(tagStr2)
                    } else {
                        val tagStr = StringUtils.appendInfo(tagNameList)
                        tagStrList.add(tagStr)
                    }

                    // The layout manager and a fresh adapter are assigned on every bind, so a
                    // recycled row drops the previous item's tags.
                    binding.reyTag.layoutManager = LinearLayoutManager(context)
                    // Decorations accumulate on a RecyclerView. Without this check, every rebind
                    // of a recycled row would add another 6dp spacer and the gaps would keep
                    // growing.
                    if (binding.reyTag.itemDecorationCount == 0) {
                        val itemDecoration = HorizontalDividerItemDecoration.Builder(context)
                            .color(Color.TRANSPARENT)
                            .size(6.dp)
                            .build()
                        binding.reyTag.addItemDecoration(itemDecoration)
                    }
                    // The adapter captures the current switchItem, which picks the tag icon, text
                    // colour and text size for this row.
                    val tagAdapter = TagAdapter(switchItem)
                    binding.reyTag.adapter = tagAdapter
                    tagAdapter.setList(tagStrList)
                }
            }
            // List row for a regular anchor entry. It mirrors the card branch, with these
            // differences: the avatar view loads item.cover, the scout price block uses gone, and
            // the personal-info container llPersonalInfo is hidden instead of only the text view.
            DelegateMultiEntity.ANCHOR_LIST.type -> {
                val binding = ItemFindAnchorListBinding.bind(holder.itemView)
                if (item.hasWatchProfit) {
                    visible(binding.haveReadView)
                } else {
                    gone(binding.haveReadView)
                }
                if (item.level >= 20) {
                    visible(binding.topChooseTagIv)
                } else {
                    gone(binding.topChooseTagIv)
                }
                if (item.video) {
                    visible(binding.imgVideo)
                } else {
                    gone(binding.imgVideo)
                }
                if (item.audio) {
                    visible(binding.imgAudio)
                } else {
                    gone(binding.imgAudio)
                }
                if (item.bigV) {
                    visible(binding.imgBigV)
                } else {
                    gone(binding.imgBigV)
                }

                // In this layout the round avatar view is filled from the cover field, not from
                // item.avatar.
                binding.avatarIv.load(item.cover ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                binding.anchorNameTv.text = item.anchorName ?: ""
                //性别
                when (item.gender) {
                    1 -> {
                        binding.imgGender.setImageResource(R.drawable.ic_man)
                    }
                    2 -> {
                        binding.imgGender.setImageResource(R.drawable.ic_waman)
                    }
                    else -> {
                        binding.imgGender.setImageResource(0)
                    }
                }
                //是否在签约中
                binding.imgInTheContract.visibility =
                    if (item.signing) View.VISIBLE else View.GONE

                //是否热聊主播
                binding.slHotTalk.visibility = if (item.hotTalk) View.VISIBLE else View.GONE
                //用户活跃度
                binding.slUserActiveInfo.visibility =
                    if (item.userActiveInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvUserActiveInfo.text = item.userActiveInfo

                //经纪人寻聘价
                item.scoutPrice.let { price ->
                    if (price != null && price > 0.0) {
                        val format = NumberFormat.getInstance().format(price)
                        binding.tvScoutPrice.text = "￥$format"
                        visible(binding.clScoutPrice)
                    } else {
                        // Here the block is removed from layout entirely, so the row collapses
                        // when there is no positive price.
                        gone(binding.clScoutPrice)
                    }
                }

                binding.tvAnchorInfo.text = StringUtils.appendInfo(
                    item.experience ?: "",
                    item.anchorIntention ?: "",
                    item.region ?: ""
                )
                binding.collectImg.setImageResource(if (item.collect) R.drawable.ic_collect_fill else R.drawable.ic_collect)

                val platformList = item.platformList
                if (platformList.isNullOrEmpty()) {
                    gone(binding.llPlatform)
                } else {
                    visible(binding.llPlatform)
                    val authList: List<AnchorCvPlatform> = platformList.filter { it.auth }
                    val unVerifyList: List<AnchorCvPlatform> = platformList.filter { !it.auth }
                    if (authList.isEmpty()) {
                        gone(binding.tvPlatformAuthenticated)
                    } else {
                        visible(binding.tvPlatformAuthenticated)
                        val list = authList.map { it.name ?: "" }
                        binding.tvPlatformAuthenticated.text = StringUtils.appendInfo(list)
                    }
                    if (unVerifyList.isEmpty()) {
                        gone(binding.tvPlatformUnverified)
                    } else {
                        visible(binding.tvPlatformUnverified)
                        val unList = unVerifyList.map { it.name ?: "" }
                        binding.tvPlatformUnverified.text = StringUtils.appendInfo(unList)
                    }
                }

                if (item.jobIntentionStr.isNullOrEmpty() && item.liveModeStr.isNullOrEmpty()) {
                    // The whole container is toggled, so its other children disappear together
                    // with the text when both source strings are empty.
                    gone(binding.llPersonalInfo)
                } else {
                    visible(binding.llPersonalInfo)
                    var liveModeStr = item.liveModeStr
                    if (!liveModeStr.isNullOrEmpty() && liveModeStr == "不限") {
                        liveModeStr = "线上线下均可"
                    }
                    binding.tvPersonalInfo.text = StringUtils.appendInfo(
                        item.jobIntentionStr ?: "",
                        liveModeStr ?: ""
                    )
                }

                val tagNameList = item.tagNameList
                if (tagNameList.isNullOrEmpty()) {
                    gone(binding.reyTag)
                } else {
                    visible(binding.reyTag)
                    val tagStrList = arrayListOf<String>()
                    // Same split as the card branch: the first three tags form one row and any
                    // remaining tags form a second row.
                    if (tagNameList.size > 3) {
                        val tagStr1 = StringUtils.appendInfo(tagNameList.subList(0, 3))
                        val tagStr2 = StringUtils.appendInfo(
                            tagNameList.subList(
                                3,
                                tagNameList.size
                            )
                        )
                        tagStrList.add(tagStr1)
                        tagStrList.add(tagStr2)
                    } else {
                        val tagStr = StringUtils.appendInfo(tagNameList)
                        tagStrList.add(tagStr)
                    }

                    binding.reyTag.layoutManager = LinearLayoutManager(context)
                    // Same guard as the card branch; it keeps exactly one spacer decoration across
                    // rebinds.
                    if (binding.reyTag.itemDecorationCount == 0) {
                        val itemDecoration = HorizontalDividerItemDecoration.Builder(context)
                            .color(Color.TRANSPARENT)
                            .size(6.dp)
                            .build()
                        binding.reyTag.addItemDecoration(itemDecoration)
                    }
                    val tagAdapter = TagAdapter(switchItem)
                    binding.reyTag.adapter = tagAdapter
                    tagAdapter.setList(tagStrList)
                }
            }
            // Zone card row: the zone's name, copy and cover, followed by a three-column grid of
            // its résumés.
            DelegateMultiEntity.ANCHOR_ZONE_CARD.type -> {
                val binding = ItemFindAnchorZoneCardBinding.bind(holder.itemView)
                val zone = item.zone
                binding.tvName.text = zone?.name
                binding.tvIntroductionCopywriting.text = zone?.introductionCopywriting
                binding.coverIv.load(zone?.coverImg ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }

                // The three columns match the cap of three résumés applied below, so the grid
                // fills at most one row.
                binding.reyZoneResume.layoutManager = GridLayoutManager(context, 3)
                val zoneResumeAdapter = ZoneResumeAdapter(switchItem)
                binding.reyZoneResume.adapter = zoneResumeAdapter
                // suppressLayout(true) makes the inner grid ignore layout and scroll requests. It
                // is applied on every bind, so it stays on for recycled rows.
                binding.reyZoneResume.suppressLayout(true)
                val resumeList = zone?.resumeList
                // With a null or empty résumé list nothing is set, and the newly created adapter
                // stays empty.
                if (!resumeList.isNullOrEmpty()) {
                    // The list is capped at three entries. For example, five résumés show entries
                    // 0–2, and two résumés are shown as they are.
                    if (resumeList.size > 3) {
                        zoneResumeAdapter.setNewInstance(resumeList.subList(0, 3) as MutableList<Resume>)
                    } else {
                        zoneResumeAdapter.setNewInstance(resumeList as MutableList<Resume>)
                    }
                }
                // Guard against stacking one more 8dp transparent divider on each rebind of a
                // recycled row.
                if (binding.reyZoneResume.itemDecorationCount == 0) {
                    val itemDecoration: BaseDividerItemDecoration =
                        DividerDecoration.builder(context)
                            .size(8, TypedValue.COMPLEX_UNIT_DIP)
                            .color(Color.TRANSPARENT)
                            .build()
                    itemDecoration.addTo(binding.reyZoneResume)
                }
            }
            // Zone list row: the same content as the zone card, but with a two-column grid and up
            // to four résumés.
            DelegateMultiEntity.ANCHOR_ZONE_LIST.type -> {
                // This holder is marked not recyclable, so its view is not handed to another
                // position and is not rebound with different data while marked.
                holder.setIsRecyclable(false)
                val binding = ItemFindAnchorZoneListBinding.bind(holder.itemView)
                val zone = item.zone
                binding.tvName.text = zone?.name
                binding.tvIntroductionCopywriting.text = zone?.introductionCopywriting
                binding.coverIv.load(zone?.coverImg ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }

                // Two columns with a cap of four gives at most two rows of two.
                binding.reyZoneResume.layoutManager = GridLayoutManager(context, 2)
                val zoneResumeAdapter = ZoneResumeAdapter(switchItem)
                binding.reyZoneResume.adapter = zoneResumeAdapter
                binding.reyZoneResume.suppressLayout(true)
                val resumeList = zone?.resumeList
                if (!resumeList.isNullOrEmpty()) {
                    // For example, six résumés show entries 0–3, and three résumés are shown in
                    // full.
                    if (resumeList.size > 4) {
                        zoneResumeAdapter.setNewInstance(resumeList.subList(0, 4) as MutableList<Resume>)
                    } else {
                        zoneResumeAdapter.setNewInstance(resumeList as MutableList<Resume>)
                    }
                }
                // Unlike the card variant, this divider is drawn in white rather than transparent.
                if (binding.reyZoneResume.itemDecorationCount == 0) {
                    val itemDecoration: BaseDividerItemDecoration =
                        DividerDecoration.builder(context)
                            .size(8, TypedValue.COMPLEX_UNIT_DIP)
                            .color(Color.WHITE)
                            .build()
                    itemDecoration.addTo(binding.reyZoneResume)
                }
            }
        }
    }

    /**
     * Shows the combined tag strings, one per row, styled for the mode passed in when the adapter
     * is created.
     */
    class TagAdapter(private val switchItem: String) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = ItemTagBinding.bind(holder.itemView)
            // The list mode gets the list icon, dark text and 13sp text; any other value, card
            // included, gets the light 12sp style.
            if (switchItem == SwitchItemType.LIST.type) {
                binding.imgTag.setImageResource(R.drawable.ic_anchor_tag_list)
                binding.tvTag.setTextColor(Color.parseColor("#333333"))
                binding.tvTag.textSize = 13f
            } else {
                binding.imgTag.setImageResource(R.drawable.ic_anchor_tag)
                binding.tvTag.setTextColor(Color.parseColor("#F6F6F6"))
                binding.tvTag.textSize = 12f
            }
            // Only the first row shows the tag icon. Later rows use INVISIBLE rather than GONE, so
            // their text stays aligned under the first row's text.
            if (holder.layoutPosition == 0) {
                binding.imgTag.visibility = View.VISIBLE
            } else {
                binding.imgTag.visibility = View.INVISIBLE
            }
            binding.tvTag.text = item
        }
    }

    /**
     * Shows a zone's résumé covers in either the card or the list style, fixed by the switchItem
     * captured when the adapter is created.
     */
    class ZoneResumeAdapter(private val switchItem: String) :
        BaseDelegateMultiAdapter<Resume, BaseViewHolder>() {
        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<Resume>() {
                // Every position gets the same type, because the type depends only on the captured
                // mode: 0 for card, 1 for list, -1 otherwise.
                override fun getItemType(data: List<Resume>, position: Int): Int {
                    return if (switchItem == SwitchItemType.CARD.type) {//card
                        0
                    } else if (switchItem == SwitchItemType.LIST.type) {//list
                        1
                    } else -1
                }
            })
            // The view types 0 and 1 returned above map to the card and list résumé layouts.
            getMultiTypeDelegate()?.addItemType(0, R.layout.item_zone_resume_card)
            getMultiTypeDelegate()?.addItemType(1, R.layout.item_zone_resume_list)
        }

        /**
         * The binding class is picked from the same captured mode that chose the layout, so the
         * binding always matches the inflated view.
         */
        override fun convert(holder: BaseViewHolder, item: Resume) {
            if (switchItem == SwitchItemType.CARD.type) {//card
                val binding = ItemZoneResumeCardBinding.bind(holder.itemView)
                binding.coverIv.load(item.coverImg ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                // The tag appears only when level equals that exact string; any other value, null
                // included, hides it.
                binding.topChooseTagIv.visibility = if (item.level == "EXCELLENT") View.VISIBLE else View.GONE
            } else if (switchItem == SwitchItemType.LIST.type) {//list
                val binding = ItemZoneResumeListBinding.bind(holder.itemView)
                binding.coverIv.load(item.coverImg ?: "") {
                    // In the list style the placeholder and error images are the background colour
                    // instead of the avatar placeholder.
                    placeholder(R.color.background)
                    error(R.color.background)
                }
                binding.topChooseTagIv.visibility = if (item.level == "EXCELLENT") View.VISIBLE else View.GONE
            }
        }
    }
}
