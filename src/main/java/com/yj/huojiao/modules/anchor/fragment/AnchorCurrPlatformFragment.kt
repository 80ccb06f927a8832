/*
 * Lets the user pick up to five live-streaming platforms for anchor registration, or mark that
 * they have never streamed, and then submits the registration. The grid shows the platforms loaded
 * through the activity-scoped view model, followed by two special tiles: "添加平台" and "没直播过". The
 * click listener updates the shared list and selectList, and the adapter reads those same lists.
 * initObserve must run after the grid is set up. It registers the observers, requests the platform
 * list and wires the confirm button. Either confirm or skip builds the request from the view
 * model's earlier answers plus this screen's selection; success opens HomeActivity.
 */
package com.yj.huojiao.modules.anchor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.yj.huojiao.databinding.FragmentAnchorCurrPlatformBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.anchor.adapter.BroadcastPlatformAdapter
import com.yj.huojiao.modules.anchor.adapter.LivePlatformItemDecoration
import com.yj.huojiao.modules.anchor.viewmodel.AnchorAddReq
import com.yj.huojiao.modules.anchor.viewmodel.AnchorInsertViewModel
import com.yj.huojiao.modules.anchor.viewmodel.AnchorLivePlatform
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.showCenterToast

class AnchorCurrPlatformFragment : Fragment() {

    private var _binding: FragmentAnchorCurrPlatformBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the intention, sex and name values read in insertAnchor are the
     * ones other screens of the same activity set.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AnchorInsertViewModel::class.java) }

    private val list = arrayListOf<LivePlatformItemBean>()

    /**
     * 选中的直播平台
     */
    private val selectList = arrayListOf<LivePlatformItemBean>()

    /**
     * 新增直播平台
     */
    private val addLabelList = arrayListOf<LivePlatformItemBean>()

    /**
     * The adapter receives these same list instances, so changes made here appear after a notify
     * call.
     */
    private val broadcastPlatformAdapter by lazy { BroadcastPlatformAdapter(requireContext(), list, selectList) }

    /**
     * 为 false 时表示选择了“没直播过”，此时不能选择直播平台
     */
    private var neverBroadcast: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance() = AnchorCurrPlatformFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnchorCurrPlatformBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()

        with(binding) {
            // A four-column grid.
            val linearLayoutManager = GridLayoutManager(requireContext(), 4)
            val platformItemDecoration = LivePlatformItemDecoration()
            rcyLiveBroadcastPlatform.addItemDecoration(platformItemDecoration)
            rcyLiveBroadcastPlatform.layoutManager = linearLayoutManager
            rcyLiveBroadcastPlatform.adapter = broadcastPlatformAdapter
            broadcastPlatformAdapter.setItemClickListener { view, position ->
                val libItemData = list[position]
                // The two special tiles are identified by their display text, so the dispatch
                // depends on those exact strings.
                when (libItemData.name) {
                    "添加平台" -> {
                        // neverBroadcast is false once "没直播过" is chosen, and then no platform may
                        // be added.
                        if (!neverBroadcast) {
                            requireContext().showCenterToast("选择了没直播过，无法选择直播平台")
                            return@setItemClickListener
                        } else {
                            if (selectList.size >= 5) {
                                requireContext().showCenterToast("请选5个最具代表性的平台哦")
                                return@setItemClickListener
                            } else {
                                InputDialog.showDialog(
                                    childFragmentManager,
                                    "添加直播平台",
                                    "请输入平台名称",
                                    4,
                                    true,
                                    resultInputDialog = { broadcastPlatformName, dialog ->
                                        var exist = false
                                        for (i in list.indices) {
                                            // The check runs against every name in list, including
                                            // the two special tiles, so a custom platform can
                                            // never reuse their text.
                                            if (list[i].name == broadcastPlatformName) {
                                                requireContext().showCenterToast("该直播平台已存在哦")
                                                exist = true
                                                break
                                            }
                                        }
                                        if (!exist) {
                                            val addLabel = LivePlatformItemBean(true, null, broadcastPlatformName)
                                            // Inserts before the two trailing special tiles. For
                                            // example, with 6 loaded platforms the list has 8
                                            // entries, and the new item goes to index 6, just
                                            // ahead of "添加平台".
                                            list.add(list.size - 2, addLabel)
                                            addLabelList.add(addLabel)
                                            // A newly added platform counts as selected right
                                            // away, which is why the limit of five is checked
                                            // before the dialog opens.
                                            selectList.add(addLabel)
                                            // After the third custom platform the "添加平台" tile is
                                            // removed, so at most three can be added.
                                            if (addLabelList.size >= 3) {
                                                list.remove(libItemData)
                                            }
                                            broadcastPlatformAdapter.notifyDataSetChanged()
                                            // Confirm is enabled when at least one platform is
                                            // selected or "没直播过" is chosen; the same rule is
                                            // applied at the end of each click.
                                            btnConfirm.isEnabled = !(selectList.size <= 0 && neverBroadcast)
                                            dialog.dismiss()
                                        }
                                    })
                            }
                        }
                    }
                    "没直播过" -> {
                        // "没直播过" can be toggled only while no platform is selected, so the two
                        // choices stay mutually exclusive.
                        if (selectList.size != 0) {
                            requireContext().showCenterToast("选择了平台，无法选择没直播过")
                            return@setItemClickListener
                        } else {
                            neverBroadcast = !neverBroadcast
                            // The adapter keeps its own copy of the flag, so it must be updated
                            // before the tile is redrawn.
                            broadcastPlatformAdapter.setNeverBroadcast(neverBroadcast)
                            broadcastPlatformAdapter.notifyItemChanged(position)
                        }
                    }
                    else -> {
                        //选中类型
                        if (neverBroadcast) {
                            // Looks for the tapped item in selectList using ==; if it is found,
                            // the tap deselects it, otherwise the tap selects it.
                            var remove = false
                            for (i in selectList.indices) {
                                if (selectList[i] == libItemData) {
                                    remove = true
                                    break
                                }
                            }
                            if (remove) {
                                selectList.remove(libItemData)
                                broadcastPlatformAdapter.notifyItemChanged(position)
                            } else {
                                // A sixth selection is refused with a toast and selectList is left
                                // unchanged.
                                if (selectList.size >= 5) {
                                    requireContext().showCenterToast("请选5个最具代表性的平台哦")
                                } else {
                                    selectList.add(libItemData)
                                    broadcastPlatformAdapter.notifyItemChanged(position)
                                }
                            }

                        } else {
                            requireContext().showCenterToast("选择了没直播过，无法选择直播平台")
                        }
                    }
                }
                // Clicks that exit early through return@setItemClickListener skip this update, but
                // nothing in those paths changes the selection.
                btnConfirm.isEnabled = !(selectList.size <= 0 && neverBroadcast)
            }
        }

        initObserve()
    }

    private fun initObserve() {
        //获取直播平台列表
        viewModel.livePlatformListLiveData.observe(viewLifecycleOwner) {
            // Each emission rebuilds the list and appends the two special tiles after the loaded
            // platforms, so any custom platforms added earlier are dropped.
            list.clear()
            it?.let {
                list.addAll(it)
                list.add(LivePlatformItemBean(true, null, "添加平台"))
                list.add(LivePlatformItemBean(true, null, "没直播过"))
                broadcastPlatformAdapter.notifyDataSetChanged()
            }
        }
        //主播入驻
        viewModel.insertAnchorLiveData.observe(viewLifecycleOwner) {
            // On a successful registration the home screen opens and the host activity closes, so
            // the user cannot go back into the registration flow.
            requireActivity().startActivity(Intent(context, HomeActivity::class.java))
            requireActivity().finish()
        }
        //请求错误
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Only the second element of the error pair, the message, is shown.
            requireContext().showCenterToast(it.second)
        }

        // The request is sent after the observers are registered, so its result is delivered to
        // them.
        viewModel.getLivePlatformList()

        binding.btnConfirm.setOnClickListener {
            insertAnchor()
        }
    }

    private fun setTopViewContent() {
        // The top bar is an included layout, so it is bound from this fragment's root view.
        with(IncludeAnchorStationedTopBinding.bind(binding.root)) {
            tvJumpOver.isVisible = true
            tvTitle.text = "你所在的直播平台？"
            tvSubtitle.text = "选择你所在的直播平台吧（可选5个）"
            ivBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Skipping submits the same request as confirm, using whatever is currently selected,
            // even when nothing is.
            tvJumpOver.setOnClickListener { insertAnchor() }
        }
    }

    /**
     * Missing view model values default to "" and 0. neverBroadcast is sent as it stands, and each
     * selected platform becomes an AnchorLivePlatform built from its id and name; custom platforms
     * carry a null id.
     */
    private fun insertAnchor() {
        with(viewModel) {
            insertAnchor(
                AnchorAddReq(
                    anchorIntentionLiveData.value ?: "",
                    anchorSexLiveData.value ?: 0,
                    neverBroadcast,
                    anchorNameLiveData.value ?: "",
                    platformList = selectList.map { AnchorLivePlatform(it.id, it.name) },
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
