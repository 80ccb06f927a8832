/*
 * Publishes a received activity list to the view model's activitiesList holder, replacing the
 * previous list; an empty list is stored as well.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ActivitiesBean

internal class FindAnchorViewModelPopClosure1x2(private val viewModel: FindAnchorViewModel) : suspend (List<ActivitiesBean>) -> Unit {
    override suspend operator fun invoke(activitiesList: List<ActivitiesBean>) {
        viewModel.activitiesList.value = activitiesList
    }

}
