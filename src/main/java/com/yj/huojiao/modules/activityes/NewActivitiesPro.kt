/*
 * Shows a queue of activity pop-ups one at a time. setActivitiesData sorts the list by seq, show
 * starts at index 0, and the teardown of each dialog's view triggers the next one. Calls chain
 * builder-style from with(...), so setup must be finished before show. When the queue runs out, or
 * the FragmentManager has already saved its state, the dismiss callback fires and the chain stops.
 */
package com.yj.huojiao.modules.activityes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.utils.userIsLogin

/**
 * 活动中心弹窗：按顺序逐个弹出活动，全部关闭后回调
 */
class NewActivitiesPro private constructor(private val manager: FragmentManager) {

    private val activitiesList = ArrayList<ActivitiesBean>()
    private var onDismissCallback: (() -> Unit)? = null

    fun setActivitiesData(list: List<ActivitiesBean>): NewActivitiesPro {
        activitiesList.clear()
        // Replaces any earlier data rather than appending to it; for example, seq values 3, 1, 2
        // are shown as 1, 2, 3.
        activitiesList.addAll(list.sortedBy { it.seq })
        return this
    }

    fun setOnDismissCallback(callback: () -> Unit): NewActivitiesPro {
        onDismissCallback = callback
        return this
    }

    fun show() {
        showNext(0)
    }

    private fun showNext(index: Int) {
        // Showing a DialogFragment after state is saved would throw, so the chain ends here
        // instead; the callback still runs so the caller is not left waiting.
        if (index >= activitiesList.size || manager.isStateSaved) {
            onDismissCallback?.invoke()
            return
        }
        ActivitiesDialog().apply {
            activities = activitiesList[index]
            // The chain continues through the dialog's onDestroyView; with three items, the
            // callback fires once index reaches 3.
            onDismiss = { showNext(index + 1) }
            show(manager, "ActivitiesDialog")
        }
    }

    class ActivitiesDialog : BaseDialogFragment() {
        var activities: ActivitiesBean? = null
        var onDismiss: (() -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.dialog_new_activities, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val data = activities
            // activities is a plain field and is not kept in arguments, so a recreated dialog sees
            // null and closes itself.
            if (data == null) {
                dismissAllowingStateLoss()
                return
            }
            view.findViewById<ImageView>(R.id.iv_activities).apply {
                load(data.url)
                setOnClickListener {
                    // When an item needs login and the check fails, the dialog just closes; a null
                    // accessRole is passed as an empty role.
                    if (data.accessLogin == 1 && !userIsLogin(requireContext(), data.accessRole ?: "")) {
                        dismiss()
                        return@setOnClickListener
                    }
                    val link = data.link
                    // Links starting with "http" use route type 2; any other link, including null,
                    // uses type 1.
                    RouteNavigation.navActivity(requireContext(), if (link?.startsWith("http") == true) 2 else 1, link)
                    dismiss()
                }
            }
            view.findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        }

        override fun onDestroyView() {
            // Clearing onDismiss after calling it makes sure each dialog advances the queue only
            // once.
            super.onDestroyView()
            onDismiss?.invoke()
            onDismiss = null
        }
    }

    companion object {
        fun with(fragmentManager: FragmentManager) = NewActivitiesPro(fragmentManager)
    }
}
