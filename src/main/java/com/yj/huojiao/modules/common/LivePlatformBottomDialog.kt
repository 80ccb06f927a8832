/*
 * Shows a bottom sheet where the user picks live-streaming platforms from a four-column grid and
 * returns the picks to a callback on confirm. show() puts every option except the callback into
 * the arguments Bundle and sets the callback directly on the instance; onCreate reads the options
 * back. onViewCreated wires the grid and the click rules, then initObverse fetches platforms from
 * the view model and appends the optional add-other and no-live entries at the end. The adapter
 * holds the same `list`, so each change to `list` is followed by notifyDataSetChanged.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.BottomDialogLivePlatformBinding
import com.yj.huojiao.modules.anchor.adapter.LivePlatformItemDecoration
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformViewModel
import com.yj.huojiao.modules.common.adapter.BroadcastPlatformDialogAdapter
import com.yj.huojiao.utils.showCenterToast

class LivePlatformBottomDialog : BaseBottomSheetFragment() {
    /**
     * Values above 1 switch the header to a multi-select hint; the value is also passed to the
     * adapter when the adapter is first built.
     */
    private var maxSelect: Int = 1
    private var title: String = ""
    private var anchorResumeId: String = ""
    private var addOtherStr: String? = null
    private var showNoLive: Boolean = false
    private var filterList: ArrayList<String>? = null
    /**
     * Set directly by show() rather than through arguments; confirm calls it with selectResult.
     */
    private var selected: ((MutableList<LivePlatformItemBean>?) -> Unit)? = null
    private lateinit var stateLayout: StateLayout
    private lateinit var binding: BottomDialogLivePlatformBinding

    private val noLiveText by lazy {
        resources.getString(R.string.txt_live_platform_no_live)
    }

    /**
     * Name given to otherItem when addOtherStr is null.
     */
    private val ADD_OTHER_STRING = "+ 其他"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults here match those of show(), so a missing key gives the same result as the
        // default parameter.
        arguments?.let {
            maxSelect = it.getInt("maxSelect", 1)
            title = it.getString("title", "直播平台")
            anchorResumeId = it.getString("anchorResumeId", "")
            addOtherStr = it.getString("addOtherStr")
            filterList = it.getStringArrayList("filterList")
            showNoLive = it.getBoolean("showNoLive", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogLivePlatformBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grid is wrapped so that loading and error views can stand in for it until data
        // arrives.
        stateLayout = StateLayout(requireContext()).wrap(binding.rcyLivePlatform)
        binding.tvDialogTitle.text = title

        if (maxSelect > 1) {
            binding.maxSelectTv.text = "(最多选${maxSelect}项)"
        } else {
            binding.maxSelectTv.text = "(仅单选)"
        }

        binding.rcyLivePlatform.addItemDecoration(LivePlatformItemDecoration())
        binding.rcyLivePlatform.layoutManager = GridLayoutManager(requireContext(), 4)
        // First access of the lazy adapter, which binds it to `list`.
        binding.rcyLivePlatform.adapter = adapter

        adapter.setItemClickListener { v, pos ->
            val item: LivePlatformItemBean = list[pos]
            val selectMutableList = adapter.selectMutableList

            // The add-other entry opens a name-input dialog instead of toggling a selection.
            if (item == otherItem) {
                InputDialog.show(
                    childFragmentManager,
                    title = "添加直播平台",
                    content = "",
                    inputHint = "请输入平台名称",
                    maxLength = 4
                ) {
                    // Only an exact name match counts as a duplicate.
                    val isExist = list.map { it.name }.contains(it)
                    if (isExist) {
                        showCenterToast(requireContext(), "该直播平台已存在哦")
                        return@show
                    }

                    // Inserts before the trailing fixed entries: with 10 platforms plus add-other
                    // and no-live, the size is 12 and otherItemList.size is 2, so the new item
                    // goes to index 10.
                    list.add(
                        list.size - otherItemList.size,
                        LivePlatformItemBean(
                            isUserAdd = true,
                            name = it
                        )
                    )

                    addList.add(it)

                    // After the third user-added name, the add-other entry is taken out of the
                    // grid, so no more names can be added.
                    if (addList.size >= 3) {
                        list.remove(otherItem)
                    }

                    adapter.notifyDataSetChanged()
                }
                return@setItemClickListener
            }

            when {
                // No-live is refused unless filterList is empty and nothing, or only no-live
                // itself, is selected. The toast says the entry already exists only when
                // filterList starts with the no-live name.
                item == noLiveItem && (filterList.isNullOrEmpty() && (selectMutableList.isNullOrEmpty() || selectMutableList.contains(
                    noLiveItem
                ))).not() -> {
                    showCenterToast(
                        requireContext(),
                        if (filterList.isNullOrEmpty()) {
                            "选择了平台，无法选择没直播过"
                        } else {
                            if (filterList?.getOrNull(0) != noLiveItem.name) {
                                "选择了平台，无法选择没直播过"
                            } else {
                                "该直播平台已存在哦"
                            }
                        }
                    )
                    return@setItemClickListener
                }

                // While no-live is selected, every other platform tap is refused.
                selectMutableList.contains(noLiveItem) == true && showNoLive && item.name != noLiveText -> {
                    showCenterToast(requireContext(), "选择了没直播过，无法选择平台")
                    return@setItemClickListener
                }

                // Names already in filterList cannot be picked; no-live is exempt because the
                // first branch handles it.
                filterList != null && item.name in filterList!! && item.name != noLiveText -> {
                    showCenterToast(requireContext(), "该直播平台已存在哦")
                    return@setItemClickListener
                }
            }

            // The adapter toggles pos and returns the current selection, which confirm hands to
            // the callback.
            selectResult = adapter.setSelectPosition(pos)
        }

        binding.cancelTv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            // selectResult stays null if no item was ever tapped, so the callback can receive
            // null.
            selected?.let { it(selectResult) }

            dismiss()
        }

        initObverse()
    }

    private fun initObverse() {
        stateLayout.showLoading()
        livePlatformViewModel.livePlatformListLiveData.observe(viewLifecycleOwner) {
            stateLayout.showContent()

            // `list` is refilled from the fetched platforms, and the fixed entries are added last
            // so they stay at the end of the grid.
            list.clear()
            list.addAll(it)

            if (addOtherStr.isNullOrEmpty().not()) {
                otherItemList.add(otherItem)
            }

            if (showNoLive) {
                otherItemList.add(noLiveItem)
            }

            list.addAll(otherItemList)

            adapter.notifyDataSetChanged()
        }

        livePlatformViewModel.errorLiveData.observe(viewLifecycleOwner) {
            stateLayout.showError()
            // The second element of the error pair is taken as the toast message.
            showCenterToast(requireContext(), it.second as String)
        }

        // The request starts after both observers are attached, so its result reaches them.
        livePlatformViewModel.getLivePlatformList()
    }

    private var selectResult: MutableList<LivePlatformItemBean>? = null

    /**
     * Holds the fetched platforms, then the user-added names, then the fixed trailing entries.
     */
    internal val list = arrayListOf<LivePlatformItemBean>()
    /**
     * Names typed by the user, counted to cap additions at three.
     */
    internal val addList = arrayListOf<String>()
    internal val adapter: BroadcastPlatformDialogAdapter by lazy {
        BroadcastPlatformDialogAdapter(requireContext(), maxSelect, list)
    }
    private val livePlatformViewModel by lazy {
        ViewModelProvider(this)[LivePlatformViewModel::class.java]
    }

    /**
     * A single instance, so the click handler can recognise it by comparison.
     */
    internal val otherItem: LivePlatformItemBean by lazy {
        LivePlatformItemBean(
            isUserAdd = false,
            name = addOtherStr ?: ADD_OTHER_STRING
        )
    }

    /**
     * The name is the localized text that the click rules and filterList are compared against.
     */
    private val noLiveItem: LivePlatformItemBean by lazy {
        LivePlatformItemBean(
            isUserAdd = false,
            dictValue = noLiveText,
            name = noLiveText
        )
    }

    /**
     * The fixed trailing entries; its size sets where user-added names are inserted.
     */
    internal val otherItemList = arrayListOf<LivePlatformItemBean>()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            maxSelect: Int = 1,
            title: String,
            addOtherStr: String? = null,
            anchorResumeId: String? = null,
            filterList: ArrayList<String>? = null,
            showNoLive: Boolean = false,
            selected: (MutableList<LivePlatformItemBean>?) -> Unit
        ) {
            val dialog = LivePlatformBottomDialog()

            dialog.selected = selected
            val bundle = Bundle()
            bundle.putInt("maxSelect", maxSelect)
            bundle.putString("title", title)
            bundle.putString("addOtherStr", addOtherStr)
            bundle.putString("anchorResumeId", anchorResumeId)
            bundle.putBoolean("showNoLive", showNoLive)

            // filterList is stored only when it is non-null, so onCreate then reads null.
            filterList?.let {
                bundle.putStringArrayList("filterList", it)
            }

            dialog.arguments = bundle
            dialog.show(fragmentManager, "LivePlatformBottomDialog")
        }
    }
}
