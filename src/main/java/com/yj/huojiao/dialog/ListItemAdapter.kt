/*
 * Turns a list of strings into rows that are built in code, with no layout file.
 * onCreateViewHolder makes each row a FrameLayout holding one centered TextView. onBindViewHolder
 * runs the base adapter's bind first and then puts the string at the row's position into that
 * TextView.
 */
package com.yj.huojiao.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.utils.getDp

class ListItemAdapter(context: Context, list: ArrayList<String>) :
    BaseRecyclerAdapter<String, ListItemAdapter.ListItemViewHolder>(
        context,
        list
    ) {

    class ListItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemViewHolder {
        val layout = FrameLayout(context)
        val textView = TextView(context).apply {
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        }
        /**
         * The TextView is as wide as the whole screen, not the parent, and 56 dp high, so every
         * row has the same fixed size.
         */
        layout.addView(
            textView,
            FrameLayout.LayoutParams(
                context.resources.displayMetrics.widthPixels,
                getDp(56)
            )
        )
        return ListItemViewHolder(layout)
    }

    override fun onBindViewHolder(
        holder: ListItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val frameLayout = holder.itemView
        // The checks match only the FrameLayout-with-TextView shape made in onCreateViewHolder,
        // and any other view is left unchanged.
        if (frameLayout is FrameLayout) {
            if (frameLayout.childCount != 0) {
                val child = frameLayout[0]
                if (child is TextView) {
                    child.text = list[position]
                }
            }
        }
    }
}
