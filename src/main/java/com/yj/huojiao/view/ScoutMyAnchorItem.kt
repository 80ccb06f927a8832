/*
 * Builds one list row that shows a resume card beside a fixed-width delete panel. init() must run
 * first, from every constructor, because setData, modifyClick and getModifyView all read the
 * binding and panel it creates. The caller passes the data, a state code and a delete callback to
 * setData. That call fills the card and picks the bottom action for the state. It also wires the
 * delete panel to the callback.
 */
package com.yj.huojiao.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager

import coil.load

import com.yj.huojiao.R
import com.yj.huojiao.databinding.LayoutScoutMyAnchorItemBinding
import com.yj.huojiao.dialog.NotifyDialog
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.scoutShareAnchorCvPath

class ScoutMyAnchorItem : LinearLayout {

    /**
     * Binding for the inflated card layout, assigned once in init().
     */
    private lateinit var bind: LayoutScoutMyAnchorItemBinding
    /**
     * Delete panel built in code rather than in XML; its click handler is replaced on every
     * setData call.
     */
    private lateinit var deleteLine: LinearLayout

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflates without attaching so the binding can be created from the returned view before
        // addView places it as the first child.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_scout_my_anchor_item, this, false)
        bind = LayoutScoutMyAnchorItemBinding.bind(view)

        // Assigning flags replaces the paint's whole flag set, leaving the underline as the only
        // paint flag.
        bind.tvModify.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        addView(view)

        deleteLine = LinearLayout(context)
        val tvDeleteText = TextView(context)
        val ivDelete = ImageView(context)

        deleteLine.orientation = LinearLayout.VERTICAL
        deleteLine.gravity = Gravity.CENTER
        deleteLine.setBackgroundResource(R.drawable.bg_my_anchor_delete)
        ivDelete.setImageResource(R.drawable.ic_delete_black)
        tvDeleteText.text = "删除简历"
        tvDeleteText.setTextColor(context.resources.getColor(R.color.text_primary))
        tvDeleteText.textSize = 14f
        tvDeleteText.gravity = Gravity.CENTER
        tvDeleteText.setPadding(0, getDp(8), 0, 0)

        deleteLine.addView(ivDelete)
        deleteLine.addView(tvDeleteText)

        // The panel is added after the card, so in this LinearLayout it comes after the card.
        // addView fills in LinearLayout params, which makes the cast on the next line valid.
        addView(deleteLine)
        val layoutParams = deleteLine.layoutParams as LayoutParams

        layoutParams.height = LayoutParams.MATCH_PARENT
        // The panel's width is fixed at 110dp, and the MATCH_PARENT height above makes it as tall
        // as the row.
        layoutParams.width = getDp(110)
        layoutParams.gravity = Gravity.END

        deleteLine.layoutParams = layoutParams
    }

    fun setData(
        fragmentManager: FragmentManager,
        myAnchorState: Int,
        data: ScoutAnchorCvListBeanItem?,
        itemDelete: () -> Unit
    ) {
        // Only states 0 and 3 attach a click listener to the bottom tip, and any other value
        // changes no visibility at all.
        when (myAnchorState) {
            0 -> {
                bind.vBottomLine.visibility = VISIBLE
                bind.tvBottomTips.visibility = VISIBLE
                bind.tvBottomTips.text = "实名邀请"
                bind.tvBottomTips.setTextColor(Color.parseColor("#EF4F4F"))

                bind.tvBottomTips.setOnClickListener {
                    //实名邀请
                    val cxt = context
                    // The bitmap arrives in a callback; if it is null, nothing is shared. A null
                    // data object sends empty id and secret strings to the path builder.
                    getShareBitmap(cxt, R.drawable.ic_share_wx_mini_program) { bitmap ->
                        bitmap?.let {
                            WxShareUtils.wxMiniProgramShare(
                                cxt,
                                it,
                                "https://www.miniprogram.example",
                                "MINI_PROGRAM_ID_PLACEHOLDER",
                                scoutShareAnchorCvPath(
                                    data?.anchorResumeId ?: "",
                                    data?.anchorResumeSecret ?: ""
                                ),
                                "推荐 | ${data?.nickname}的主播档案",
                                ""
                            )
                        }
                    }
                }

            }
            1, 2 -> {
                bind.vBottomLine.visibility = INVISIBLE
                bind.tvBottomTips.visibility = GONE
            }
            3 -> {
                bind.vBottomLine.visibility = VISIBLE
                bind.tvBottomTips.visibility = VISIBLE
                bind.tvBottomTips.text = "查看原因"
                bind.tvBottomTips.setTextColor("#666666".toColorInt())

                bind.tvBottomTips.setOnClickListener {
                    data?.let {
                        // The dialog body shows the item's reason text, and its confirm action
                        // opens the resume editor with mode 4 and this item's id and secret.
                        NotifyDialog.newInstance(
                            fragmentManager,
                            "修改建议/不通过原因",
                            it.reason,
                            "取消",
                            "修改简历"
                        ) {
                            AnchorCvActivity.openScoutEdit(
                                context,
                                4,
                                data.anchorResumeId,
                                data.anchorResumeSecret
                            )
                        }

                    }
                }

            }
            4 -> {
                bind.vBottomLine.visibility = INVISIBLE
                bind.tvBottomTips.visibility = GONE
            }
        }

        // When data is null, the card fields keep whatever they showed before, and only the delete
        // handler below is updated.
        if (null != data) {
            bind.ivAnchorAvatar.load(data.avatar) {
                error(R.drawable.ic_anchor_avatar_def)
                placeholder(R.drawable.ic_placeholder_avatar)
            }

            bind.tvAnchorIntention.text = data.anchorIntention
            bind.tvAnchorName.text = data.nickname


            // A gender other than 1 or 2 leaves the icon unchanged.
            if (data.gender == 1) {
                bind.ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_man)
            } else if (data.gender == 2) {
                bind.ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_woman)
            }


            val platformNameList = data.platformNameList
            //主播档案 展示平台
            if (!platformNameList.isNullOrEmpty()) {
                bind.tvAnchorPlatform.visibility = VISIBLE
                // The first platform with authStatus 2 is preferred, and the first entry is used
                // only when none has that status. For example, [A(status 1), B(status 2)] shows B.
                val authPlatformList = platformNameList.filter { it.authStatus == 2 }
                if (authPlatformList.isNotEmpty()) {
                    //显示已有 已认证的平台
                    bind.tvAnchorPlatform.text = authPlatformList[0].name
                } else {
                    platformNameList.run {
                        //显示第一个
                        bind.tvAnchorPlatform.text = this[0].name
                    }
                }
            } else {
                bind.tvAnchorPlatform.visibility = GONE
            }

            bind.tvAnchorExp.text = data.experience

            // A null tag list skips setStrData, but removeRedundantView still runs on the tag
            // view.
            data.tagList?.map {
                it.tag
            }?.run {
                bind.anchorTag.setStrData(this)
            }
            with(bind.anchorTag) {
                removeRedundantView("#666666".toColorInt())
            }


            val scoutPrice = data.scoutPrice
            // A price of exactly 0.0 shows a dash. Any other price is truncated by toInt(), so
            // 199.9 shows "¥199".
            bind.tvScoutFee.text = if (scoutPrice == 0.0) {
                "¥" + "-"
            } else {
                "¥" + scoutPrice.toInt().toString()
            }

            // The fee is red in every state except 3, where it is grey to match that state's tip
            // colour.
            if (myAnchorState != 3) {
                bind.tvScoutFee.setTextColor("#EF4F4F".toColorInt())
            } else {
                bind.tvScoutFee.setTextColor("#666666".toColorInt())
            }

            // The same zero check switches the modify link between its set-price prompt and its
            // edit label.
            bind.tvModify.text = if (scoutPrice == 0.0) {
                "点我设置"
            } else {
                "修改"
            }

            bind.tvAnchorCity.text = data.city
        }

        // This handler is set even when data is null, so the panel always calls the latest
        // itemDelete.
        deleteLine.setOnClickListener {
            itemDelete()
        }
    }

    /**
     * Each call replaces the previous listener on the modify text.
     */
    fun modifyClick(click: () -> Unit) {
        bind.tvModify.setOnClickListener {
            click()
        }
    }

    /**
     * Exposes the modify text view itself, for callers that need the view rather than a click
     * callback.
     */
    fun getModifyView(): TextView {
        return bind.tvModify
    }

}
