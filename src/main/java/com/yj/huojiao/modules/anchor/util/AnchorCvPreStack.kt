/*
 * Keeps a global list of activities that are meant to be closed together. addActivity creates the
 * list on first use. finishActivity finishes each entry that is not already finishing, then clears
 * the list and resets it to null.
 */
package com.yj.huojiao.modules.anchor.util

import android.app.Activity

object AnchorCvPreStack {

    /**
     * Null until the first add and again after a clear.
     */
    private var activityCvPreStack: ArrayList<Activity>? = null

    fun addActivity (activity: Activity) {
        if (activityCvPreStack == null) {
            activityCvPreStack = ArrayList()
        }
        activityCvPreStack?.add(activity)
    }

    fun getActivityCvPreStack () = activityCvPreStack

    fun setActivityCvPreStack (activityCvPreStack: ArrayList<Activity>?) {
        this.activityCvPreStack = activityCvPreStack
    }

    fun activityCvPreStackClear () {
        activityCvPreStack?.clear()
        activityCvPreStack = null
    }

    /**
     * Finishing does not remove entries from the list, so iterating over the size captured at the
     * start is stable.
     */
    fun finishActivity () {
        activityCvPreStack?.let {
            val size = it.size
            for (i in 0 until  size) {
                val activity = it[i]
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            activityCvPreStackClear()
        }
    }
}
