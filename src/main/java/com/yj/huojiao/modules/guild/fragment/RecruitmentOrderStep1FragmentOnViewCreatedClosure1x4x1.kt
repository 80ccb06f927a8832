/*
 * Stores each selected index into the fragment's view model signUpType LiveData when invoked.
 */
package com.yj.huojiao.modules.guild.fragment

internal class RecruitmentOrderStep1FragmentOnViewCreatedClosure1x4x1(private val fragment: RecruitmentOrderStep1Fragment) : Function1<Int, Unit> {
    override fun invoke(selectIndex: Int) {
        fragment.viewModel.signUpType.value = selectIndex
    }
}
