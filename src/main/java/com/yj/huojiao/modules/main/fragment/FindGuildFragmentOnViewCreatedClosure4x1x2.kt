/*
 * Callback that calls pop() on the fragment's view model.
 */
package com.yj.huojiao.modules.main.fragment

class FindGuildFragmentOnViewCreatedClosure4x1x2(private val fragment: FindGuildFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.pop()
    }

}
