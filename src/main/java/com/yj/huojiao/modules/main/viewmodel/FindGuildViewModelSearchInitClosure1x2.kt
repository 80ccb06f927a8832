/*
 * Receives a FindGuildTagBean and assigns it to viewModel.searchInitLiveData, overwriting any
 * earlier value.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class FindGuildViewModelSearchInitClosure1x2(private val viewModel: FindGuildViewModel) : suspend (FindGuildTagBean) -> Unit {

    override suspend operator fun invoke(bean: FindGuildTagBean) {
        viewModel.searchInitLiveData.value = bean
    }
}
