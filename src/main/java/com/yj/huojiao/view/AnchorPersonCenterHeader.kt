/*
 * Builds a pull-down header for a SmartRefreshLayout: a cropped banner image with a centred arrow
 * and hint label on top of it. The init block calls createView once, which fills the two lateinit
 * views that onStateChanged and onFinish later rewrite as the refresh layout reports states. The
 * label reads the same in every handled state, so only the arrow icon, its visibility and its
 * rotation change. The header moves with the content and ignores drag progress, colours and
 * horizontal drags.
 */
package com.yj.huojiao.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yj.huojiao.R
import com.yj.huojiao.utils.getDp

/**
 * 下拉跳转个人主页
 */
class AnchorPersonCenterHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Both views are assigned in createView from the init block, so they exist before the refresh
     * layout calls any callback.
     */
    private lateinit var mHeaderText: TextView //标题文本
    private lateinit var mProgressView: ImageView //状态视图

    init {
        createView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createView() {
        val headImg = ImageView(context).apply {
            setImageResource(R.drawable.ic_anchor_refresh_img)
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_anchor_refresh_img)
            //裁剪高度不超过原图高度
            val calSrcTop = (context.resources.displayMetrics.widthPixels / getDp(300) * bitmap.width).run {
                if (this > bitmap.height)
                    bitmap.height
                else
                    this
            }
            // Crops from a second decode of the same resource, starting at the top-left corner,
            // with the full width and calSrcTop rows.
            val newBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_anchor_refresh_img), 0, 0, bitmap.width, calSrcTop)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The resource set above shows first; this asynchronous Coil request later replaces it
            // with the cropped bitmap, scaled with CENTER_CROP.
            context.imageLoader.enqueue(ImageRequest.Builder(context).data(newBitmap).target(this).build())
        }
        addView(headImg)

        //设置文本视图
        LinearLayout(context).apply {
            //文本视图
            mHeaderText = TextView(context).apply {
                textSize = 12f
                setTextColor(Color.WHITE)
            }

            //状态视图
            mProgressView = ImageView(context)

            addView(mProgressView)

            addView(mHeaderText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = getDp(4)
            })
        }.let {
            // Added after the image, so the FrameLayout draws this row centred on top of it.
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
        }
    }

    /**
     * 状态改变
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                mHeaderText.text = "下拉进入个人主页"
                mProgressView.visibility = View.VISIBLE
                mProgressView.setImageResource(R.drawable.ic_arrow_down_white)
                // Animates the arrow back to 0 degrees from whatever rotation it currently holds.
                mProgressView.animate().rotation(0f)
            }
            RefreshState.Refreshing -> {
                mHeaderText.text = "下拉进入个人主页"
                mProgressView.visibility = VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                mHeaderText.text = "下拉进入个人主页"
            }
            else -> {

            }
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * 返回样式
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header along with the content instead of stretching it.
        return SpinnerStyle.Translate
    }

    /**
     * 刷新结束
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            mHeaderText.text = "下拉进入个人主页"
        } else {
            mHeaderText.text = "下拉进入个人主页"
        }
        // 500 goes back to the refresh layout as the time in milliseconds to hold the finished
        // state; the label is the same whether or not the refresh succeeded.
        return 500
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

}
