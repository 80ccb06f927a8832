/*
 * Sealed set of screen states: loading, success carrying data, or error.
 */
package com.yj.huojiao.http

sealed class UiState {

    data class Loading(val state: Int = 0) : UiState()

    data class Success<out T>(val data: T) : UiState()

    data class Error(val tag: Throwable?, val msg: String?) : UiState()
}
