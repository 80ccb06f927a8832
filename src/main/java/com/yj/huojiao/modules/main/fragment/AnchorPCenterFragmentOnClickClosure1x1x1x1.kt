/*
 * Click callback that has the fragment's view model request anchor information.
 */
package com.yj.huojiao.modules.main.fragment

class AnchorPCenterFragmentOnClickClosure1x1x1x1(private val fragment: AnchorPCenterFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getAnchorInfo()
    }

}
