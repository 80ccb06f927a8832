/*
 * Lays a full-size placeholder page for the "no network" or "no data" state over this layout's
 * other content. The page is inflated on the first showStatePage call, wrapped in a
 * NestedScrollView when the layout's first styleable attribute is true. Later calls only make it
 * visible again and refill its image, text and button. The button runs the callback given to
 * setBtnClick, ignoring fast double taps, and hideStatePage only hides the page.
 */
package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ViewStateLayoutBinding
import com.yj.huojiao.utils.FastClickUtils

const val PAGE_TYPE_NO_NETWORK = 1
const val PAGE_TYPE_NO_DATA = 2

class StateViewLayout : FrameLayout {

    /**
     * Root of the inflated state page; it stays null until the first showStatePage and serves as
     * the "not built yet" check.
     */
    private var parentView: View? = null
    private var bind: ViewStateLayoutBinding? = null
    private var btnClick: (() -> Unit)? = null

    private var isAddNestedScrollView = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateViewLayout)
            // Read only at construction, so the wrapping choice has to come from XML, and it
            // matters only before the page is first built.
            isAddNestedScrollView = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
    }

    /**
     * pageType is PAGE_TYPE_NO_NETWORK or PAGE_TYPE_NO_DATA; any other value shows the page with
     * the content it had last. A resId of 0 or less falls back to the default image.
     */
    fun showStatePage(pageType: Int, tips: String? = null, btnStr: String = "", resId: Int = 0) {
        if (parentView == null) {
            parentView = inflate(context, R.layout.view_state_layout, null)
            bind = ViewStateLayoutBinding.bind(parentView!!)
            // A clickable root keeps taps on the page from reaching the views beneath it.
            bind?.root?.isClickable = true

            if (isAddNestedScrollView) {
                val nestedScrollView = NestedScrollView(context)
                nestedScrollView.addView(parentView)
                nestedScrollView.isFillViewport = true
                addView(nestedScrollView)
            } else addView(parentView)
        } else {
            parentView?.visibility = View.VISIBLE
        }
        bind?.let {
            when (pageType) {
                PAGE_TYPE_NO_NETWORK -> {
                    it.ivViewState.setImageResource(if (resId > 0) resId else R.drawable.ic_state_view_no_data)
                    it.tvViewStateContent.text = "网络迷路了~请检查一下~"
                    it.btnViewState.text = "重试"
                    it.btnViewState.visibility = View.VISIBLE
                }

                PAGE_TYPE_NO_DATA -> {
                    it.ivViewState.setImageResource(if (resId > 0) resId else R.drawable.ic_state_view_no_data)
                    it.tvViewStateContent.text = tips ?: "暂无内容哦"
                    it.btnViewState.apply {
                        // An empty btnStr hides the button for this state.
                        visibility = if (btnStr.isNotEmpty()) View.VISIBLE else View.GONE
                        text = btnStr
                    }
                }
            }
            // The listener is set only while the button is visible, and it reads btnClick on each
            // tap, so setBtnClick may be called before or after this.
            if (it.btnViewState.visibility == View.VISIBLE)
                it.btnViewState.setOnClickListener {
                    if (FastClickUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    btnClick?.invoke()
                }
        }
    }

    fun hideStatePage() {
        if (parentView == null) return
        parentView?.visibility = View.GONE
    }

    fun setBtnClick(click: () -> Unit) {
        this.btnClick = click
    }

    /**
     * Does nothing before the first showStatePage, because bind is still null then.
     */
    fun setViewBackgroundColor(color: Int) {
        bind?.root?.setBackgroundColor(color)
    }
}
