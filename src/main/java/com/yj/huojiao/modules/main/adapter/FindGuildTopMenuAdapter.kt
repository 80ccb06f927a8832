/*
 * Shows the top menu of the find-guild home screen as a row of icon-and-title cells, one per
 * HomeFindGuildTopItem. onCreateViewHolder inflates each cell and keeps its view binding in the
 * holder, and onBindViewHolder sizes the title and loads the icon and name.
 */
package com.yj.huojiao.modules.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemHomeFindGuildTopMenuBinding
import com.yj.huojiao.modules.main.viewmodel.HomeFindGuildTopItem
import com.yj.huojiao.utils.dp

class FindGuildTopMenuAdapter(context: Context, list: ArrayList<HomeFindGuildTopItem>) :
    BaseRecyclerAdapter<HomeFindGuildTopItem, FindGuildTopMenuAdapter.FindGuildTopMenuViewHolder>(context, list) {
    class FindGuildTopMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemHomeFindGuildTopMenuBinding = ItemHomeFindGuildTopMenuBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindGuildTopMenuViewHolder {
        // Inflates with attachToRoot false so RecyclerView can attach the cell itself.
        val itemView = inflater.inflate(R.layout.item_home_find_guild_top_menu, parent, false)
        return FindGuildTopMenuViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FindGuildTopMenuViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bind = holder.bind
        val item = list[position]
        // The cast requires the title's parent to be a LinearLayout; a parent with other params
        // would fail the cast.
        bind.tvHomeMenuTitle.updateLayoutParams<LinearLayout.LayoutParams> {
            // Example: if 48.dp gives 144 px on a 1080 px wide screen, each title is (1080 - 144)
            // / 4 = 234 px wide, so four cells fill a row.
            width = (context.resources.displayMetrics.widthPixels - 48.dp) / 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bind.ivHomeMenuIcon.load(item.icon)
        bind.tvHomeMenuTitle.text = item.name
    }

}
