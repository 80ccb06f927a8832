/*
 * Shows album entries as square grid cells, each a third of the screen width, with the picture
 * loaded by Coil. setAlbumManager switches a management mode that shows a delete icon on every
 * cell, and taps on that icon go to onItemClickListener with the icon view and the row position.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorAlbumBinding
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.utils.NumberUtils
import com.yj.huojiao.utils.getDp

/**
 * 描述：我的相册
 */
class AnchorAlbumAdapter(context: Context, list: ArrayList<AlbumBean>) :
    BaseRecyclerAdapter<AlbumBean, AnchorAlbumAdapter.AnchorAlbumViewHolder>(context, list) {

    /**
     * Read on every bind, so changing it only takes effect after rows are rebound; the default
     * false hides all delete icons.
     */
    private var isAlbumManager: Boolean = false

    fun setAlbumManager(isAlbumManager: Boolean) {
        this.isAlbumManager = isAlbumManager
        // A full refresh is used because the flag changes the delete icon on every row, not on a
        // single item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorAlbumViewHolder {
        val view = inflater.inflate(R.layout.item_anchor_album, parent, false)
        return AnchorAlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: AnchorAlbumViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.bind) {
            // The listener is set again on each bind and captures the position being bound; the
            // caller can tell a delete tap from other clicks because it receives ivDeleteAlbum as
            // the view.
            ivDeleteAlbum.setOnClickListener {
                onItemClickListener?.invoke(ivDeleteAlbum, position)
            }
            ivDeleteAlbum.visibility = if (isAlbumManager) View.VISIBLE else View.GONE
            val dp1 = 1
            // The cell side is the screen's pixel width divided by three, for example 1080 px
            // gives 360 px, with a 1 dp margin on each side.
            val screenWidth = context.resources.displayMetrics.widthPixels / 3
            with(ivAlbumImg) {
                // The cast requires ivAlbumImg's parent in item_anchor_album to be a FrameLayout,
                // or binding throws ClassCastException.
                val params = layoutParams as FrameLayout.LayoutParams
                params.height = screenWidth
                params.width = screenWidth
                params.setMargins(dp1.getDp(), dp1.getDp(), dp1.getDp(), dp1.getDp())
                layoutParams = params
            }
            val bean = list[position]
            // Type 1 loads url directly, and every other type loads coverImg.
            ivAlbumImg.load(if (bean.type == 1) bean.url else bean.coverImg) {
                placeholder(R.drawable.ic_image_placeholder_map_acv)
            }
            // The time label is visible only for type 2, but its text is set for every type.
            tvVideoTime.visibility = if (bean.type == 2) View.VISIBLE else View.GONE
            tvVideoTime.text = NumberUtils.getVideoTimeTxt(bean.duration * 1000)
        }
    }

    class AnchorAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = ItemAnchorAlbumBinding.bind(itemView)
    }


}
