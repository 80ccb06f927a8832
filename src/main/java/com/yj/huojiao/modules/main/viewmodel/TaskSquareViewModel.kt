/*
 * Requests the task square list in the view model's coroutine scope and publishes a successful
 * result to LiveData for observers.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.TaskSquareBean
import kotlinx.coroutines.launch

class TaskSquareViewModel:BaseViewModel() {

    val taskSquareListLiveData: MutableLiveData<List<TaskSquareBean>> by lazy {
        MutableLiveData()
    }

    fun getTaskSquareList(){
        viewModelScope.launch {
            // Only a success handler is passed, so the LiveData changes only on success.
            asynchronousResult(request = { apiService.getTaskSquareData() },success = {
                taskSquareListLiveData.value = it
            })
        }
    }

}
