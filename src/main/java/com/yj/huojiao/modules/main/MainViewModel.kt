/*
 * Holds the main screen's observable state: a string LiveData and a UiState StateFlow whose
 * initial value is Loading.
 */
package com.yj.huojiao.modules.main

import androidx.lifecycle.MutableLiveData

import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.UiState

import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel : BaseViewModel() {
    val xxLiveData: MutableLiveData<String> = MutableLiveData()
    val xxFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading())
    fun xx() {
    }
}
