/*
 * Renames the scout through the ViewModel, and the callback writes the name it gets back into the
 * name label.
 */
package com.yj.huojiao.modules.scout

/**
 * 修改主播名：把新名字交给 ViewModel，成功后回写 UI。
 */
internal class ScoutMainActivityOnCreateClosure5x1(
    private val activity: ScoutMainActivity
) : Function1<String, Unit> {

    override fun invoke(name: String) {
        activity.viewModel.updateScoutName(name) { name1 ->
            activity.binding.tvScoutName.text = name1
        }
    }
}
