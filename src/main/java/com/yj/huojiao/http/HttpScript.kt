/*
 * Provides coroutine helpers bound to the lifecycle of a fragment or activity, plus a function
 * that routes a UiState to the matching loading, success or error callback.
 */
package com.yj.huojiao.http

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend () -> Unit
) {
    // Uses the view lifecycle rather than the fragment's own, so work stops when the view is
    // destroyed. Calling this while no view exists throws.
    viewLifecycleOwner.lifecycleScope.launch {
        // Cancels block when the lifecycle falls below minActiveState, which is STARTED by
        // default, and runs it again from the start each time that state is reached.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun AppCompatActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend () -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun <T> dealWithUiState(
    uiState: UiState,
    loading: (UiState.Loading) -> Unit,
    success: (UiState.Success<T>) -> Unit,
    error: (UiState.Error) -> Unit
) {
    when (uiState) {
        is UiState.Error -> error(uiState)
        is UiState.Loading -> loading(uiState)
        is UiState.Success<*> -> success(uiState as UiState.Success<T>)
    }
}
