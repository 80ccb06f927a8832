/*
 * Item-click callback that finds the clicked item in the shared list and routes to its link type
 * and url using the fragment's context.
 */
package com.yj.huojiao.modules.main.fragment

import android.view.View
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.modules.main.viewmodel.HomeFindGuildTopItem

class FindGuildFragmentInitObserverClosure3x1(
    private val list: ArrayList<HomeFindGuildTopItem>,

    private val fragment: FindGuildFragment
) : (View, Int) -> Unit {

    override fun invoke(itemView: View, position: Int) {
        // The position must index into list, or this throws.
        val item = list[position]
        RouteNavigation.navActivity(fragment.requireContext(), item.linkType, item.url)
    }
}
