/*
 * Callback whose one method reports an auth click with an integer type.
 */
package com.yj.huojiao.modules.main.adapter

interface IonAuthListener {
    fun authClick(type: Int)
}
