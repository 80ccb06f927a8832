/*
 * Shows up to three platform images followed by an add cell. getItemCount and onBindViewHolder
 * agree on one rule: whenever list.size is not 3 there is one more position than there are images.
 * That extra position, equal to list.size, is the add cell.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemEditAnchorLivePlatformBinding
import com.yj.huojiao.utils.dpF

class EditAnchorLivePlatformAdapter(context: Context, list: ArrayList<String>) :
    BaseRecyclerAdapter<String, EditAnchorLivePlatformAdapter.EditAnchorLivePlatformViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditAnchorLivePlatformViewHolder {
        val layout = inflater.inflate(R.layout.item_edit_anchor_live_platform, parent, false)
        return EditAnchorLivePlatformViewHolder(layout)
    }

    override fun onBindViewHolder(holder: EditAnchorLivePlatformViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bind = holder.bind
        // The delete icon reports its view and the bound position through onItemClickListener; on
        // the add cell it is hidden, so it cannot be tapped there.
        bind.ivDeletePlatform.setOnClickListener { onItemClickListener?.invoke(bind.ivDeletePlatform, position) }
        //未满三个时最后一项为添加项
        if (list.size != 3 && list.size == position) {
            bind.root.setBackgroundResource(R.drawable.shape_view_bg_1)
            // INVISIBLE keeps the image's space in the layout while the add tip is shown.
            bind.ivAddImage.visibility = View.INVISIBLE
            bind.ivAddTips.visibility = View.VISIBLE
            bind.ivDeletePlatform.visibility = View.GONE
        } else {
            bind.root.background = null
            bind.ivAddImage.load(list[position]) {
                transformations(RoundedCornersTransformation(6.dpF))
            }
            bind.ivAddImage.visibility = View.VISIBLE
            bind.ivAddTips.visibility = View.GONE
            bind.ivDeletePlatform.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = if (list.size != 3) list.size + 1 else 3


    class EditAnchorLivePlatformViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bind = ItemEditAnchorLivePlatformBinding.bind(view)
    }
}
