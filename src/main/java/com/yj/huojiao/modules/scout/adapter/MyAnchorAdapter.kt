/*
 * Shows ScoutAnchorCvListBeanItem rows in a single layout and hands each item to the row's root
 * view, together with fragmentManager and myAnchorState. Delete and modify actions from the row
 * are forwarded to callbacks the adapter holds.
 */
package com.yj.huojiao.modules.scout.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutMyAnchorBinding
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import java.util.ArrayList

class MyAnchorAdapter(
    val fragmentManager: FragmentManager, private val myAnchorState: Int,
    context: Context, list: ArrayList<ScoutAnchorCvListBeanItem>
) :
    BaseRecyclerAdapter<ScoutAnchorCvListBeanItem, MyAnchorAdapter.MyAnchorRcyViewHolder>(
        context,
        list
    ) {
    //删除回调，参数为条目位置
    private var deleteClick: ((index: Int) -> Unit)? = null

    /**
     * deleteClick is read only when a row's delete action fires, so it can be set after rows are
     * bound. While it is null, deletes are ignored.
     */
    fun setDeleteClick(click: ((index: Int) -> Unit)?) {
        deleteClick = click
    }

    override fun onBindViewHolder(holder: MyAnchorRcyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        list[position].let {
            // The index passed to deleteClick is the position captured when this row was bound.
            holder.bind.root.setData(fragmentManager, myAnchorState, it) {
                deleteClick?.invoke(position)
            }
            // Modify taps go to the base class's onItemClickListener, with the root's modify view
            // and the bound position.
            holder.bind.root.modifyClick {
                onItemClickListener?.invoke(holder.bind.root.getModifyView(), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAnchorRcyViewHolder {
        val view = inflater.inflate(R.layout.item_scout_my_anchor, parent, false)
        return MyAnchorRcyViewHolder(view)
    }

    class MyAnchorRcyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemScoutMyAnchorBinding = ItemScoutMyAnchorBinding.bind(itemView)
    }

}
