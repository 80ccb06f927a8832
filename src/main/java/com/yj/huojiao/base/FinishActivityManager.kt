/*
 * Keeps weak references to registered activities in registration order. Before every query it
 * prunes finished, destroyed or collected ones, then finishes activities by exact class, or all at
 * once, through one shared instance. Every public method is synchronized on that instance.
 */
package com.yj.huojiao.base

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Activity 栈管理（BaseActivity 创建时加入，已结束的自动剔除）
 */
class FinishActivityManager private constructor() {

    private val activities = mutableListOf<WeakReference<Activity>>()

    private fun alive(): List<Activity> {
        // A cleared reference counts as dead, so it is removed as well.
        activities.removeAll { it.get()?.let { activity -> activity.isFinishing || activity.isDestroyed } ?: true }
        return activities.mapNotNull { it.get() }
    }

    @Synchronized
    fun addActivity(activity: Activity) {
        alive()
        activities.add(WeakReference(activity))
    }

    @Synchronized
    fun isContainsActivity(cls: Class<*>): Boolean = alive().any { it.javaClass == cls }

    /**
     * 结束该类的所有 Activity
     */
    @Synchronized
    fun finishActivity(cls: Class<*>) {
        alive().filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /**
     * 结束该类的 Activity，只保留最上面（当前）的一个
     */
    @Synchronized
    fun finishActivityExcludeCurrent(cls: Class<*>) {
        // With instances A1, A2, A3 registered in that order, A1 and A2 finish and A3 stays.
        alive().filter { it.javaClass == cls }.dropLast(1).forEach { it.finish() }
    }

    /**
     * 退出应用：结束所有 Activity
     */
    @Synchronized
    fun exitApp() {
        alive().forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val manager = FinishActivityManager()

        @JvmStatic
        fun getManager(): FinishActivityManager = manager
    }
}
