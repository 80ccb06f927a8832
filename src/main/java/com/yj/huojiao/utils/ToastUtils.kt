/*
 * Shows a short toast centered on screen using the layout_toast view and returns it. It returns
 * null when the view lacks toast_tv, when anything throws, or when the String form finds no
 * application context.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.yj.huojiao.R
import com.yj.huojiao.base.App

/**
 * 居中 toast 的接收者写法：context.showCenterToast(msg)、"msg".showCenterToast()
 */
fun Context.showCenterToast(msg: String): Toast? {
    try {
        // Inflated without a parent, so the layout's root attributes are not applied as layout
        // params.
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_toast, null)
        val tvMsg = layout.findViewById<TextView>(R.id.toast_tv) ?: return null
        tvMsg.text = msg
        val toast = Toast(this)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
        return toast
    } catch (e: Exception) {
    }
    return null
}

fun String.showCenterToast(): Toast? = App.applicationContext?.showCenterToast(this)
