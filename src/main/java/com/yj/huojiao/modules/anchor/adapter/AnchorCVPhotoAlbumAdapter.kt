/*
 * Shows a horizontal strip of album items followed by one trailing tile that leads to the full
 * album. Positions below list.size are photo cells (view type 0), and position list.size is the
 * trailing tile (view type 1), which exists only when the list is non-empty. selectItem moves a
 * highlight between photo cells by rebinding the old and the new position. enterMyAlbum reacts
 * only to the trailing tile and opens AnchorMyAlbumActivity with showType, anchorResumeId, the
 * launcher and the current list. showType also picks the tile's look: 1 or 4 give "添加照片", and any
 * other value gives "进入相册".
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorCvPhotoNextBinding
import com.yj.huojiao.databinding.ItemAnchorCvPhotoSelectBinding
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.modules.anchor.AnchorMyAlbumActivity
import com.yj.huojiao.utils.NumberUtils
import com.yj.huojiao.utils.getDpF

/**
 *  描述：主播个人名片-横向我的相册
 */
class AnchorCVPhotoAlbumAdapter(
    private val showType: Int,
    private val anchorResumeId: String?, context: Context,
    private val albumActivityLauncher: ActivityResultLauncher<Intent>,
    list: ArrayList<AlbumBean>,
) :
    BaseRecyclerAdapter<AlbumBean, RecyclerView.ViewHolder>(context, list) {

    /**
     * Starts at 0, so the first photo is highlighted until selectItem is called; lastPosition
     * keeps the previous highlight so it can be cleared.
     */
    private var selectPosition = 0
    private var lastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_anchor_cv_photo_select, parent, false)
            holder = CVPhotoAlbumViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_anchor_cv_photo_next, parent, false)
            holder = CVPhotoAlbumNextViewHolder(view)
        }
        return holder
    }

    fun selectItem(position: Int) {
        // The trailing tile can never become selected, and re-selecting the current cell does
        // nothing, which avoids needless rebinds.
        if (position == list.size)
            return
        if (selectPosition == position)
            return
        lastPosition = selectPosition
        selectPosition = position
        // Both cells are rebound: selecting 3 while 1 is highlighted rebinds 3 with the frame and
        // 1 without it.
        notifyItemChanged(selectPosition)
        notifyItemChanged(lastPosition)
    }

    fun enterMyAlbum(context: Context, position: Int) {
        // Taps on photo cells return here, so only position list.size opens the album.
        if (position != list.size)
            return //点击普通item不用处理
        if (showType == 1 && showType == 1) {
            // The launcher registered by the host is passed on, so the album screen is started
            // through it together with the current list.
            AnchorMyAlbumActivity.open(
                context,
                showType,
                anchorResumeId,
                albumActivityLauncher,
                list,
            )
        } else {
            AnchorMyAlbumActivity.open(
                context,
                showType,
                anchorResumeId,
                albumActivityLauncher,
                list,
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is CVPhotoAlbumViewHolder) {
            val bean = list[position]
            val ivPhoto = holder.sBind.ivPhoto
            // The selected cell gets the frame background and a plain image, while other cells get
            // no background and 4 dp rounded corners.
            if (position == selectPosition) {
                holder.sBind.frameAnchorCvImg.setBackgroundResource(R.drawable.shape_bg_withe_4)
                ivPhoto.load(if (bean.type == 1) bean.url else bean.coverImg)
            } else {
                holder.sBind.frameAnchorCvImg.background = null
                ivPhoto.load(if (bean.type == 1) bean.url else bean.coverImg) {
                    transformations(RoundedCornersTransformation(4.getDpF()))
                }
            }
            holder.sBind.tvVideoTimeTips.visibility =
                if (bean.type == 2) View.VISIBLE else View.GONE
            // The duration is passed as stored here, unlike the grid adapter, which multiplies it
            // by 1000.
            holder.sBind.tvVideoTimeTips.text = NumberUtils.getVideoTimeTxt(bean.duration)
        } else if (holder is CVPhotoAlbumNextViewHolder) {
            // showType 1 or 4 shows the add-photo style, and any other value shows the arrow with
            // "进入相册".
            if (showType == 4 || showType == 1) {
                holder.nextBind.root.setBackgroundResource(R.drawable.shape_view_bg_line_1)
                holder.nextBind.ivAdd.setImageResource(R.drawable.ic_add_c)
                holder.nextBind.tvAdd.text = "添加照片"
            } else {
                holder.nextBind.root.setBackgroundResource(R.drawable.shape_view_bg_line_2)
                holder.nextBind.ivAdd.setImageResource(R.drawable.ic_right_arrow_ddd)
                holder.nextBind.tvAdd.text = "进入相册"
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The index one past the last photo is the trailing tile.
        return if (position == list.size)
            1
        else
            0
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows, so there is no trailing tile either; otherwise there
        // is one extra row, for example 5 photos give 6 items.
        return if (!list.isNullOrEmpty())
            list.size + 1
        else
            0
    }

    class CVPhotoAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sBind = ItemAnchorCvPhotoSelectBinding.bind(itemView)
    }

    class CVPhotoAlbumNextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nextBind = ItemAnchorCvPhotoNextBinding.bind(itemView)
    }
}
