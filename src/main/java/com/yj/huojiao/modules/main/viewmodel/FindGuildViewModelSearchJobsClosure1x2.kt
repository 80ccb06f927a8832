/*
 * Stores a received FindGuildBean into viewModel.searchJobsLiveData, replacing the previous result
 * rather than adding to it.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class FindGuildViewModelSearchJobsClosure1x2(private val viewModel: FindGuildViewModel) : suspend (FindGuildBean) -> Unit {

    override suspend operator fun invoke(bean: FindGuildBean) {
        viewModel.searchJobsLiveData.value = bean
    }
}
