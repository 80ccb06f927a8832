/*
 * Holds a message, possibly null, that web content asks the app to show as a toast.
 */
package com.yj.huojiao.modules.web

data class ToastFromWeb(val message: String?)
