/*
 * A suspend closure that writes the Boolean unbind result into the view model's
 * myScoutBindLiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

// Publishes the unbind result
internal class MyScoutViewModelUnBindScoutClosure1x2(private val model: MyScoutViewModel) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(result: Boolean) {
        // Assigning value is LiveData.setValue, which must run on the main thread, so this closure
        // has to be resumed there.
        model.myScoutBindLiveData.value = result
    }
}
