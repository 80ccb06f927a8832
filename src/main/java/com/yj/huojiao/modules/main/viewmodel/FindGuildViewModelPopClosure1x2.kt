/*
 * Takes a list of ActivitiesBean and assigns it to viewModel.activitiesList, replacing whatever
 * value it held before.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ActivitiesBean

internal class FindGuildViewModelPopClosure1x2(private val viewModel: FindGuildViewModel) : suspend (List<ActivitiesBean>) -> Unit {

    override suspend operator fun invoke(list: List<ActivitiesBean>) {
        viewModel.activitiesList.value = list
    }
}
