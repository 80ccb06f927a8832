/*
 * Renders TypeBean tags and highlights the ones found in a selection list held by the activity's
 * IssueRecruitmentOrderViewModel, not in the items themselves. The init block observes
 * adapterSelectedItems with the activity as lifecycle owner, copies each emitted list into
 * selectedItems, and redraws every row. convert marks a row selected when any selected entry has
 * the same configValue, so matching is by value rather than by object.
 */
package com.yj.huojiao.modules.guild.adapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ItemAnchorTypeBinding
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderViewModel

class PositionKeywordTypeNodeSingleAdapter(activity: BaseActivity , typeList: MutableList<TypeBean>): BaseQuickAdapter<TypeBean , BaseViewHolder>(R.layout.item_anchor_type, typeList){
    /**
     * The lazy view model is created as soon as init calls observe. It is scoped to the activity,
     * so other code using the same activity and class gets the same instance.
     */
    private val viewModel: IssueRecruitmentOrderViewModel by lazy {
        ViewModelProvider(activity).get(IssueRecruitmentOrderViewModel::class.java)
    }
    /**
     * This list is replaced as a whole on each emission from the view model. It starts empty, so
     * no row is highlighted before the first emission.
     */
    var selectedItems: MutableList<TypeBean> = mutableListOf()
    init {
        addChildClickViewIds(R.id.anchor_type_tv)
        viewModel.adapterSelectedItems.observe(activity) {
            selectedItems = it.toMutableList()
            // One change in the selection can alter the highlight of any row, so every row is
            // rebound.
            notifyDataSetChanged()
        }
    }
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        val binding = ItemAnchorTypeBinding.bind(holder.itemView)
        binding.anchorTypeTv.text = item.configValue ?: ""

        // Two entries whose configValue is null also count as a match here.
        val isSelected = selectedItems.any {
            it.configValue == item.configValue
        }
        // Both branches set color and background, because recycled rows would otherwise keep the
        // previous item's highlight.
        if (isSelected) {
            binding.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.primary))
            binding.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_selected)
        } else {
            binding.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.text_auxiliary))
            binding.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_unselected)
        }
    }
}
