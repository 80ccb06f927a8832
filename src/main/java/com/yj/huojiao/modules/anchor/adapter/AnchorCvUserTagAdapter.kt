/*
 * Renders tag chips, each from a pair of a tag type code and an optional value. Holders are plain
 * TextViews styled in code rather than inflated from a layout. Binding shows the value, or, when
 * the value is missing, a fixed hint picked by matching the code against the companion constants.
 * An unknown code gets empty text.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.utils.getDp
import java.util.ArrayList

class AnchorCvUserTagAdapter(context: Context, list: ArrayList<Pair<Int, String?>>) :
    BaseRecyclerAdapter<Pair<Int, String?>, AnchorCvUserTagAdapter.UserTagViewHolder>(context, list) {

    class UserTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTagViewHolder {
        /**
         * The TextView is the whole item view, so no layout or binding is needed, and
         * onBindViewHolder relies on this by casting itemView back.
         */
        val textView = TextView(context)
        textView.apply {
            setTextColor(Color.parseColor("#666666"))
            textSize = 12f
            setPadding(getDp(8), getDp(6), getDp(8), getDp(6))
            setBackgroundResource(R.drawable.shape_view_bg_6)
        }
        return UserTagViewHolder(textView)
    }

    override fun onBindViewHolder(holder: UserTagViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as? TextView)?.apply {
            val intValue = list[position].first
            val stringValue = list[position].second
            // empty values show an "add" hint for their tag type
            val resultStr: CharSequence = when (intValue) {
                intention -> {
                    if (stringValue.isNullOrEmpty()) {
                        "+合作意向"
                    } else {
                        stringValue
                    }
                }

                liveExp -> {
                    if (stringValue.isNullOrEmpty()) {
                        "+添加经验"
                    } else {
                        stringValue
                    }
                }

                address -> {
                    if (stringValue.isNullOrEmpty()) {
                        "+添加地区"
                    } else {
                        stringValue
                    }
                }

                education -> {
                    if (stringValue.isNullOrEmpty()) {
                        "+添加学历"
                    } else {
                        stringValue
                    }
                }

                selfLabel -> {
                    if (stringValue.isNullOrEmpty()) {
                        "+添加标签"
                    } else {
                        stringValue
                    }
                }

                else -> {
                    ""
                }
            }
            // Text is assigned on every bind, so a recycled chip never keeps the previous item's
            // label.
            text = resultStr
        }
    }

    /**
     * These codes are matched against the first element of each pair, and a code outside 1..5
     * renders blank.
     */
    companion object {
        const val intention = 1
        const val liveExp = 2
        const val address = 3
        const val education = 4
        const val selfLabel = 5
    }
}
