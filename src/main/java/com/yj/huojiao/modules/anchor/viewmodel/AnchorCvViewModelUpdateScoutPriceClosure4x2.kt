/*
 * Success handler that ignores the response payload and publishes the scout price it was built
 * with.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelUpdateScoutPriceClosure4x2(
    private val viewModel: AnchorCvViewModel,
    private val scoutPrice: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(t: Any?) {

        viewModel.updateScoutPrice.value = scoutPrice
    }
}
