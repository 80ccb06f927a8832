/*
 * Hands each request block to execute, which awaits it on the IO dispatcher and then, back on the
 * caller's dispatcher, passes data to success when code equals SUCCESS_CODE, or passes a message
 * to a fail handler. The public overloads differ only in where failures go: an error callback,
 * errorLiveData tagged by the caller, or a toast. Cancellation is always rethrown, so it never
 * counts as a failure. getRequestBody builds JSON request bodies from key-value pairs.
 */
package com.yj.huojiao.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.yj.huojiao.http.BuriedPointRetrofitManager
import com.yj.huojiao.http.BuriedPointService
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.Webservice
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.utils.showCenterToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.IOException

/**
 * 所有ViewModel的基类：接口请求与结果分发。
 *
 * 接口统一返回 [BaseResp]（`code`、`msg`、`data`）：
 * - `code == 200`（[SUCCESS_CODE]）为成功，`data` 交给 success；
 * - 其余 code 为失败，`msg` 为给用户看的提示。其中 512 表示账号已在另一设备登录，
 *   H5 收到后通过 JS `toLogin {code:512}` 让 App 清除登录并打开登录页；原生请求收到时与其他失败一样分发；
 * - 请求异常（网络不通等）同失败处理，提示 [NETWORK_ERROR_MSG]。
 *
 * 失败时：有 error 回调的交给 error；否则 asynchronousResult 发到 [errorLiveData]（first 为调用方传入的请求标识，
 * second 为提示），asynchronousResultAutoError 直接 toast 提示。
 * 在 viewModelScope 里调用：请求在 IO 线程执行，success / error 回到调用方的协程（主线程）。
 */
open class BaseViewModel : ViewModel() {

    /**
     * Renaming the getter avoids a JVM signature clash with getApiService() below. The service is
     * fetched from RetrofitManager on every access, not stored.
     */
    @get:JvmName("apiService")
    val apiService: Webservice
        get() = RetrofitManager.getService()

    fun getApiService(): Webservice = apiService

    val buriedPointService: BuriedPointService
        get() = BuriedPointRetrofitManager.getService()

    /** 请求失败：first 为请求标识，second 为提示信息 */
    val errorLiveData: MutableLiveData<Pair<String, String>> by lazy { MutableLiveData<Pair<String, String>>() }

    /** 以 JSON 请求体发送参数（值为 null 的参数不发送） */
    fun getRequestBody(vararg pairs: Pair<String, Any?>): RequestBody = getRequestBody(false, *pairs)

    /** 同上，serializeNulls 为 true 时值为 null 的参数也发送 */
    fun getRequestBody(serializeNulls: Boolean, vararg pairs: Pair<String, Any?>): RequestBody {
        val gson = if (serializeNulls) GsonBuilder().serializeNulls().create() else Gson()
        // linkedMapOf keeps argument order, and a repeated key keeps its first position with the
        // last value. For example ("a" to 1, "b" to null, "a" to 2) gives {"a":2} by default, or
        // {"a":2,"b":null} with serializeNulls.
        return RetrofitManager.getRequestBody(gson.toJson(linkedMapOf(*pairs)))
    }

    /**
     * 发起请求，成功把 data 交给 success；失败交给 error，没有 error 时发到 errorLiveData（first 为 errorMsg 传入的请求标识）
     */
    suspend fun <T> asynchronousResult(
        errorMsg: String = "",
        block: suspend () -> BaseResp<T?>,
        success: suspend (T) -> Unit,
        error: (suspend (Throwable, String) -> Unit)? = null
    ) {
        // Setting value must happen on the main thread. fail runs on the caller's dispatcher,
        // which viewModelScope makes the main one.
        execute(block, success) { e, msg ->
            if (error != null) error(e, msg) else errorLiveData.value = errorMsg to msg
        }
    }

    /** 同上，success 写在括号外的写法 */
    suspend fun <T> asynchronousResult(errorMsg: String, block: suspend () -> BaseResp<T?>, success: suspend (T) -> Unit) {
        asynchronousResult(errorMsg, block, success, null)
    }

    /** 同上，errorToast 为失败时发到 errorLiveData 的请求标识 */
    suspend fun <T> asynchronousResult(callApi: suspend () -> BaseResp<T?>, errorToast: String = "", success: suspend (T) -> Unit) {
        asynchronousResult(errorToast, callApi, success, null)
    }

    /** 同上，request 为请求 */
    suspend fun <T> asynchronousResult(request: suspend () -> BaseResp<T?>, success: suspend (T) -> Unit) {
        asynchronousResult("", request, success, null)
    }

    /**
     * 发起请求，成功把 data 交给 success（或 successBlock）；失败交给 error，没有 error 时直接 toast 提示
     */
    suspend fun <T> asynchronousResultAutoError(
        request: suspend () -> BaseResp<T?>,
        success: (suspend (T) -> Unit)? = null,
        error: (suspend (Throwable, String) -> Unit)? = null,
        successBlock: (suspend (T) -> Unit)? = null
    ) {
        // success wins when both success and successBlock are given. With neither, the data is
        // dropped after a successful call.
        execute(request, { data -> (success ?: successBlock)?.invoke(data) }) { e, msg ->
            if (error != null) error(e, msg) else msg.showCenterToast()
        }
    }

    /** 同上，block 为请求 */
    @JvmName("asynchronousResultAutoErrorBlock")
    suspend fun <T> asynchronousResultAutoError(block: suspend () -> BaseResp<T?>, success: (suspend (T) -> Unit)?) {
        asynchronousResultAutoError(block, success, null, null)
    }

    /** 埋点上报，结果与失败都不处理 */
    suspend fun asynchronousResultBuriedPoint(transform: suspend () -> BaseResp<Any>) {
        try {
            // Any exception other than cancellation is swallowed, so a failed report never reaches
            // the caller.
            withContext(Dispatchers.IO) { transform() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /**
     * The cast of data to T is unchecked, so on code 200 with null data, success receives null.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> execute(
        block: suspend () -> BaseResp<T?>,
        success: suspend (T) -> Unit,
        fail: suspend (Throwable, String) -> Unit
    ) {
        val resp = try {
            // Only block runs on IO; success and fail below run on the caller's dispatcher after
            // withContext returns.
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            // Catching Exception would also catch cancellation. Rethrowing it lets a cleared
            // viewModelScope stop the call instead of reporting a failure.
            throw e
        } catch (e: Exception) {
            // An IOException shows NETWORK_ERROR_MSG. Other exceptions show their own message, or
            // NETWORK_ERROR_MSG when that message is null.
            fail(e, if (e is IOException) NETWORK_ERROR_MSG else e.message ?: NETWORK_ERROR_MSG)
            return
        }
        if (resp.code == SUCCESS_CODE) {
            success(resp.data as T)
        } else {
            val msg = (resp.msg as String?) ?: ""
            // For example, code 512 with a null msg calls fail with ApiException(512, "") and an
            // empty message, so an error callback can still read e.code.
            fail(ApiException(resp.code, msg), msg)
        }
    }

    /** 接口返回失败 code */
    class ApiException(val code: Int, msg: String) : Exception(msg)

    companion object {
        const val SUCCESS_CODE = 200
        const val NETWORK_ERROR_MSG = "网络异常，请稍后重试"
    }
}
