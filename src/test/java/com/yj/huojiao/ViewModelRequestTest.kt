package com.yj.huojiao

import com.sun.net.httpserver.HttpServer
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.modules.main.viewmodel.AnchorPCenterViewModel
import com.yj.huojiao.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * A view model request goes over HTTP to the host saved in SpUtil, through BaseViewModel:
 * a success answer (code 200) reaches the view model's LiveData, a failure answer reaches errorLiveData
 * with the request's tag.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelRequestTest {

    // RetrofitManager reads the host once: switch it to this test's server, and back to the shared backend after
    @Before
    fun pointAppAtServer() {
        SpUtil.getInstance().saveAppHost(server.url)
        RetrofitManager.switchHost()
    }

    @After
    fun pointAppBackAtBackend() {
        TestApp.useBackend()
        RetrofitManager.switchHost()
    }

    @Test
    fun successAnswerReachesLiveData() {
        server.answer = """{"code":200,"msg":"","data":[{"link":"/a","url":"https://img/1.png","urlType":1,"accessLogin":0}]}"""
        val viewModel = AnchorPCenterViewModel()
        viewModel.getTouristsBanner()
        TestApp.waitUntil { viewModel.homeTouristsBannerLiveData.value != null }
        assertEquals("https://img/1.png", viewModel.homeTouristsBannerLiveData.value!!.single().url)
        assertEquals("""{"type":"TOURIST_PERSION"}""", server.lastBody)
    }

    @Test
    fun failureAnswerReachesErrorLiveDataWithTheRequestTag() {
        server.answer = """{"code":512,"msg":"账号已在另一设备登录","data":null}"""
        val viewModel = AnchorPCenterViewModel()
        viewModel.getTouristsBanner()
        TestApp.waitUntil { viewModel.errorLiveData.value != null }
        assertEquals("TouristsBanner" to "账号已在另一设备登录", viewModel.errorLiveData.value)
    }

    /** One server for the JVM: the banner endpoint answers what the test set and keeps the request body. */
    class BannerServer {
        @Volatile var answer = ""
        @Volatile var lastBody = ""
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/huojiao-api/app/ad/v2/banner") { exchange ->
                lastBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        val url = "http://127.0.0.1:${http.address.port}"
    }

    companion object {
        val server by lazy { BannerServer() }
    }
}
