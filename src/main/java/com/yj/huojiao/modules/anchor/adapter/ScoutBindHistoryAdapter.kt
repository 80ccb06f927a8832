/*
 * Lists a scout's binding history in a RecyclerView through the shared BaseRecyclerAdapter. Each
 * row is inflated from item_scout_bind_history. Its holder loads the avatar with Coil, shows the
 * name and a "start 至 end" time range, and hides the divider on the last row.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutBindHistoryBinding
import com.yj.huojiao.modules.anchor.viewmodel.ScoutBindHistory

class ScoutBindHistoryAdapter(context: Context, list: ArrayList<ScoutBindHistory>) :
    BaseRecyclerAdapter<ScoutBindHistory, ScoutBindHistoryAdapter.ScoutBindViewHolder>(
        context,
        list
    ) {

    override fun onBindViewHolder(holder: ScoutBindViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindData(position, list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutBindViewHolder {
        val inflate = inflater.inflate(R.layout.item_scout_bind_history, parent, false)
        return ScoutBindViewHolder(inflate)
    }

    class ScoutBindViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bind = ItemScoutBindHistoryBinding.bind(itemView)

        fun bindData(position: Int, list: ArrayList<ScoutBindHistory>) {
            // Only the row at the last index hides its bottom line, so a list of 3 shows dividers
            // under rows 0 and 1.
            bind.vBottomLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE

            // This destructuring is positional: it takes component 1 as end, 2 as avatar, 5 as
            // name and 6 as start, in ScoutBindHistory's declared property order. Reordering that
            // class's properties would silently swap these values.
            val (end, avatarUrl, _, _, name, start) = list[position]
            bind.ivHistoryScoutAvatar.load(avatarUrl)
            bind.tvHistoryScoutName.text = name
            bind.tvHistoryTimeRang.text = "$start 至 $end"
        }
    }

}
