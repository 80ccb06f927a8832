/*
 * Holds top-level helpers and extensions shared across screens: dp/sp to pixel conversion, custom
 * centered toasts, clipboard copy, view sizing and visibility, confirmation dialogs, Glide bitmap
 * loading, share-path building, text truncation, and a login gate. The toast helpers without a
 * Context fall back on App.applicationContext, and they return null when it or the toast layout is
 * unavailable. The @JvmName wrappers at the end offer the same helpers in both receiver and
 * argument form.
 */
package com.yj.huojiao.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dylanc.callbacks.Callback0
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yj.huojiao.R
import com.yj.huojiao.base.App
import com.yj.huojiao.modules.login.LoginActivity
import java.net.URLEncoder

/**
 * dp转px
 */
val Int.dpF: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)
/**
 * Adds 0.5 before truncating to round to the nearest pixel. For example, 10.dp at density 2.75
 * gives 27.5 + 0.5 = 28. The system display metrics are used, not those of a particular context.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * sp转px
 */
val Int.sp: Float
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toFloat()
/**
 * Same rounding as dp, but with scaledDensity so the user's font scale is included.
 */
val Int.spI: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

fun showCenterToast(context: Context, msg: String): Toast? {
    try {
        // Returns null if the layout lacks the toast_tv TextView or if inflating throws.
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        val tvMsg = layout.findViewById<TextView>(R.id.toast_tv)
        if (tvMsg != null) {
            tvMsg.text = msg
            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
            return toast
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Builds the same centered toast as showCenterToast but does not show it. The caller must call
 * show(). It yields null when App.applicationContext is null.
 */
fun getCenterToast(msg: String): Toast? {
    try {
        App.applicationContext?.let {
            val layout = LayoutInflater.from(it).inflate(R.layout.layout_toast, null)
            val tvMsg = layout.findViewById<TextView>(R.id.toast_tv)
            if (tvMsg != null) {
                tvMsg.text = msg
                val toast = Toast(App.applicationContext!!)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                return toast
            }
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Delegates to the Context overload using App.applicationContext, and returns null if that is not
 * set.
 */
fun showCenterToast(msg: String): Toast? {
    App.applicationContext?.let {
        return showCenterToast(it, msg)
    }
    return null
}

/** 居中提示（MyRecruitDetailsActivity 的写法） */
fun showToast(msg: String) {
    showCenterToast(msg)
}

/**
 * 复制内容到剪贴板
 */
fun copyContentToClipboard(context: Context, content: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Label" is only the clip's description; the pasted text is content.
    val clip = ClipData.newPlainText("Label", content)
    clipboard.setPrimaryClip(clip)
}

fun setMargins(view: View?, l: Int, t: Int, r: Int, b: Int) {
    if (view == null) return
    // Layout params that are not MarginLayoutParams leave the view untouched.
    if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        view.requestLayout()
    }
}

fun getWidth(view: View?): Int {
    if (view == null) return 0
    // Measures with UNSPECIFIED on both axes, so the result is the view's desired size with no
    // parent limits. The call also overwrites the view's measured size until its next layout pass.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return view.measuredWidth
}

fun getHeight(view: View?): Int {
    if (view == null) return 0
    view.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return view.measuredHeight
}

fun setViewLayoutParams(view: View?, width: Int, height: Int) {
    if (view == null) return
    // Requires the view to already have layout params, for example from being added to a parent.
    val params = view.layoutParams
    // Reassigns the params only when a value actually changes, which avoids a needless layout
    // request.
    if (params.height != height || params.width != width) {
        params.height = height
        params.width = width
        view.layoutParams = params
    }
}

fun showDialog(context: Context, title: CharSequence, message: CharSequence, onClick: Callback0) {
    // The positive button runs onClick. The negative button only dismisses the dialog.
    val alertDialog = MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, which ->
            onClick.invoke()
        }
        .setNegativeButton(R.string.cancel) { dialog, which ->

        }.show()
}

fun isViewVisible(view: View): Boolean {
    return view.visibility == View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun <T> getShareBitmap(context: Context, data: T, resourceReady: (Bitmap) -> Unit) {
    // resourceReady fires only when loading succeeds. A failed load calls nothing, because
    // onLoadFailed is not overridden.
    Glide.with(context).asBitmap().load(data).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            resourceReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

    })
}

fun scoutShareAnchorCvPath(anchorResumeId: String, anchorResumeSecret: String): String {
    val userInfo = SpUtil.getInstance().userInfo
    // Only the secret is URL-encoded as UTF-8. The scout ID and resume ID are inserted as they
    // are.
    return "/authorPackages/authorHome/index?scoutId=${userInfo?.id}&anchorResumeId=$anchorResumeId&sercet=${
        URLEncoder.encode(
            anchorResumeSecret, "UTF-8"
        )
    }"
}

fun splicingStr(string: String?, index: Int): String {
    // Null or empty input gives "". Longer text is cut to index characters plus "...", for example
    // ("abcdef", 3) gives "abc...". Text of length index or shorter is returned unchanged.
    return if (string.isNullOrEmpty()) {
        ""
    } else {
        var text = string
        if (text.length > index) {
            text = text.substring(0, index)
            text = "$text..."
        }
        text
    }
}

fun userIsLogin(context: Context, role: String = ""): Boolean {
    // With no stored user this opens LoginActivity carrying role and returns false, so callers
    // should stop the action they were gating.
    if (SpUtil.getInstance().userInfo == null) {
        context.startActivity(
            Intent(context, LoginActivity::class.java).putExtra(
                "role", role
            )
        )
        return false
    }
    return true
}

// 接收者写法（调用方两种写法都有）
@JvmName("splicingStrOf")
fun String?.splicingStr(index: Int): String = splicingStr(this, index)

/**
 * The JVM names keep these wrappers from clashing with the top-level functions that share their
 * compiled signatures.
 */
@JvmName("setMarginsOf")
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) = setMargins(this, l, t, r, b)

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * Adapts a Kotlin lambda to the Callback0-based showDialog above.
 */
fun Context.showDialog(title: CharSequence, content: CharSequence, confirmCallback: () -> Unit) =
    showDialog(this, title, content) { confirmCallback() }
