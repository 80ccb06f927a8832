/*
 * Base RecyclerView adapter over a caller-supplied ArrayList, whose item count follows the list's
 * current size. Click wiring happens in onBindViewHolder, so subclasses get it only when they call
 * super.onBindViewHolder. The click listener is stored through setItemClickListener and read when
 * a click happens.
 */
package com.yj.huojiao.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 所有RecyclerView的Adapter基类
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    protected val list: ArrayList<T>
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    protected var onItemClickListener: ((View, Int) -> Unit)? = null
    fun setItemClickListener(itemClick: (View, Int) -> Unit) {
        onItemClickListener = itemClick
    }

    protected var onItemLongClickListener: ((View, Int) -> Unit)? = null
    fun setItemLongClickListener(itemClick: (View, Int) -> Unit) {
        onItemLongClickListener = itemClick
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isItemClick()) {
            holder.itemView.setOnClickListener {
                // The listener is read when the click happens, so setting it after binding still
                // works. The position passed is the one captured at this bind.
                onItemClickListener?.invoke(holder.itemView, position)
            }
        }
        if (isLongItemClick()) {
            holder.itemView.setOnLongClickListener {
                false
            }
        }
    }

    /**
     * 点击事件开关
     */
    protected fun isItemClick(): Boolean {
        return true
    }

    /**
     * 长按事件开关
     */
    protected fun isLongItemClick(): Boolean {
        return false
    }

    /**
     * ViewHolder
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
