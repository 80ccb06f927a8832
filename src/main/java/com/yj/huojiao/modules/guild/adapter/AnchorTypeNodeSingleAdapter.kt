/*
 * Shows TypeBean entries as text cells and highlights the one whose id matches the selection held
 * by an AnchorTypeViewModel scoped to the activity. The init block makes the text cell report
 * child clicks and observes the view model's selectedItem, copying each value into selectedItem
 * and redrawing every row. convert then compares ids to choose the selected or unselected colour
 * and background.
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
import com.yj.huojiao.modules.guild.AnchorTypeViewModel

class AnchorTypeNodeSingleAdapter(activity: BaseActivity, typeList: MutableList<TypeBean>?) :
    BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_anchor_type, typeList) {

    /**
     * ViewModelProvider scoped to the activity returns the activity's shared instance; although
     * lazy, it is created at construction because init reads it.
     */
    private val viewModel by lazy { ViewModelProvider(activity)[AnchorTypeViewModel::class.java] }

    var selectedItem: TypeBean? = null

    init {
        addChildClickViewIds(R.id.anchor_type_tv)
        viewModel.selectedItem.observe(activity) {
            selectedItem = it
            // The whole list is redrawn because both the previously and newly selected rows must
            // change look.
            notifyDataSetChanged()
        }
    }
    override fun convert(holder: BaseViewHolder, item: TypeBean) {
        val bind = ItemAnchorTypeBinding.bind(holder.itemView)
        bind.anchorTypeTv.text=item.configValue ?: ""
        // A local copy lets the mutable property be smart-cast to non-null.
        val selectedItem=selectedItem
        // Rows match by id, so a different object with the same id still counts as selected; a
        // null selection leaves every row unselected.
        if( selectedItem!=null && selectedItem.id==item.id){
            bind.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.primary))
            bind.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_selected)
        }else{
            bind.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.text_auxiliary))
            bind.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_unselected)
        }
    }
}
