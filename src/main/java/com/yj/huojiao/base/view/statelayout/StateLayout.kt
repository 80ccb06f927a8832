/*
 * A FrameLayout that takes a content view's place in its parent and shows exactly one of its
 * children: the content, or a loading, empty or error view. config sets the layout ids, texts and
 * click callbacks, wrap installs the content, and each show method inflates its state view on the
 * first call, adds it as a child and then hides every other child. Texts are copied into a state
 * view only when it is inflated, so config must run before the first matching show call for its
 * texts to appear; the callbacks are read at click time instead.
 */
package com.yj.huojiao.base.view.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.yj.huojiao.R

/**
 * 状态布局：包住内容 View，在内容、加载中、空数据、出错之间切换。
 * 状态布局默认取 StateLayoutConfig；空数据布局里的 tvNoDataText / btnRetry、出错布局里的 tvErrorText / btnRetry
 * 显示 config 设置的文字并响应点击。
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The defaults come from StateLayoutConfig; an id of 0 means the state has no view, and its
     * show call then falls back to the content.
     */
    @LayoutRes
    private var loadingLayoutId = StateLayoutConfig.loadingLayout

    @LayoutRes
    private var emptyLayoutId = StateLayoutConfig.emptyLayout

    @LayoutRes
    private var errorLayoutId = StateLayoutConfig.errorLayout

    private var emptyText: CharSequence? = null
    private var emptyButtonText: CharSequence? = null
    private var errorText: CharSequence? = null
    private var errorButtonText: CharSequence? = null
    private var onLoadingClick: (() -> Unit)? = null
    private var onEmptyClick: (() -> Unit)? = null
    private var onErrorClick: (() -> Unit)? = null

    private var contentView: View? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    /**
     * 设置状态布局与文字、点击（各页面用到的参数名不同，同义参数任取其一）
     */
    fun config(
        @LayoutRes loadingLayout: Int? = null,
        @LayoutRes emptyLayout: Int? = null,
        @LayoutRes errorLayout: Int? = null,
        emptyMsg: String? = null,
        errorMsg: String? = null,
        message: String? = null,
        emptyButtonText: String? = null,
        onButtonRetry: (() -> Unit)? = null,
        onButtonEmpty: (() -> Unit)? = null,
        tipError: String? = null,
        descError: String? = null,
        btnError: String? = null,
        loadingTask: (() -> Unit)? = null,
        errorTask: (() -> Unit)? = null,
        @LayoutRes emptyViewRes: Int? = null,
        @LayoutRes errorViewRes: Int? = null,
        emptyBtnText: String? = null,
        emptyClick: (() -> Unit)? = null,
        errorBtnText: String? = null,
        errorClick: (() -> Unit)? = null,
    ): StateLayout {
        (loadingLayout)?.let { loadingLayoutId = it }
        (emptyLayout ?: emptyViewRes)?.let { emptyLayoutId = it }
        (errorLayout ?: errorViewRes)?.let { errorLayoutId = it }
        (emptyMsg ?: message)?.let { emptyText = it }
        (descError ?: errorMsg ?: tipError)?.let { errorText = it }
        (emptyButtonText ?: emptyBtnText)?.let { this.emptyButtonText = it }
        (btnError ?: errorBtnText)?.let { errorButtonText = it }
        // A null argument never clears a setting, so repeated config calls only overwrite what
        // they pass; among synonyms the leftmost non-null one wins, e.g. descError over errorMsg
        // over tipError.
        loadingTask?.let { onLoadingClick = it }
        (onButtonEmpty ?: emptyClick)?.let { onEmptyClick = it }
        (onButtonRetry ?: errorClick ?: errorTask)?.let { onErrorClick = it }
        // Returning this allows chaining, e.g. config(...).wrap(view).
        return this
    }

    /**
     * 把 view 换成本布局（占用它在父布局中的位置与布局参数），view 作为内容
     */
    fun wrap(view: View): StateLayout {
        // A view without a parent is only adopted as content, and the caller must place this
        // layout itself.
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            // The index and params are read before removeView, so this layout takes the view's
            // exact slot, e.g. index 2 of a LinearLayout with the view's weight.
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            parent.addView(this, index, params)
        }
        // The content always fills this layout, because its old layout params went to this layout.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contentView = view
        return this
    }

    /**
     * Before wrap, contentView is null, so this hides every child.
     */
    fun showContent() {
        show(contentView)
    }

    fun showLoading() {
        // Each state view is built once and cached; a later config call does not change texts
        // already copied into it.
        if (loadingView == null) {
            // When inflateState returns null the field stays null, inflation is retried on the
            // next call, and show falls back to the content.
            loadingView = inflateState(loadingLayoutId)?.also { view ->
                view.setOnClickListener { onLoadingClick?.invoke() }
            }
        }
        show(loadingView)
    }

    fun showEmpty() {
        if (emptyView == null) {
            emptyView = inflateState(emptyLayoutId)?.also { view ->
                emptyText?.let { view.findViewById<TextView>(R.id.tvNoDataText)?.text = it }
                view.findViewById<TextView>(R.id.btnRetry)?.apply {
                    emptyButtonText?.let { text = it }
                    // The listener reads onEmptyClick when clicked, so a callback set by a later
                    // config call still takes effect.
                    setOnClickListener { onEmptyClick?.invoke() }
                }
            }
        }
        show(emptyView)
    }

    fun showError() {
        if (errorView == null) {
            // The empty and error layouts share the btnRetry id, but each lookup searches only its
            // own inflated view.
            errorView = inflateState(errorLayoutId)?.also { view ->
                errorText?.let { view.findViewById<TextView>(R.id.tvErrorText)?.text = it }
                view.findViewById<TextView>(R.id.btnRetry)?.apply {
                    errorButtonText?.let { text = it }
                    setOnClickListener { onErrorClick?.invoke() }
                }
            }
        }
        show(errorView)
    }

    private fun inflateState(@LayoutRes layoutId: Int): View? {
        if (layoutId == 0) return null
        // Passing false makes the inflater build layout params from this parent, and addView then
        // stacks the view above the earlier children.
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)
        return view
    }

    private fun show(target: View?) {
        val shown = target ?: contentView
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // INVISIBLE children still take part in layout, so switching states does not resize
            // this layout.
            child.visibility = if (child === shown) View.VISIBLE else View.INVISIBLE
        }
    }
}
