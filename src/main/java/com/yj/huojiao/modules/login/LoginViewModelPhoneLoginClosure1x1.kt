package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

/**
 * LoginViewModelPhoneLoginClosure1x1类用于封装手机号登录请求的逻辑。
 *
 * @property model LoginViewModel实例，用于获取API服务和处理请求。
 * @property role 登录角色，可以为空，表示不指定角色。
 * @property phone 手机号码，用于登录请求。
 * @property code 验证码，用于登录请求。
 * @property channel 渠道标识，用于标记请求来源。
 */
internal class LoginViewModelPhoneLoginClosure1x1(
    private val model: LoginViewModel,
    private val role: String?,
    private val phone: String,
    private val code: String,
    private val channel: String?,
) : suspend () -> BaseResp<LoginSuccess> {
    /**
     * 发起手机号登录请求。
     * 该方法为挂起函数，根据是否包含角色信息构造请求体，并调用API服务发起登录请求。
     *
     * @return 返回登录成功的数据封装对象BaseResp<LoginSuccess>。
     */
    override suspend operator fun invoke(): BaseResp<LoginSuccess> {
        // 获取API服务实例
        val apiService = model.apiService
        // 根据是否包含角色信息构造请求体
        val body = if (role.isNullOrEmpty()) model.getRequestBody(
            "clientType" to "APP",
            "type" to "VERIFICATION_CODE",
            "phone" to phone,
            "code" to code,
            "utmChannel" to channel,
        ) else model.getRequestBody(
            "clientType" to "APP",
            "type" to "VERIFICATION_CODE",
            "phone" to phone,
            "code" to code,
            "utmChannel" to channel,
            "role" to role,
        )
        // 发起登录请求并返回结果
        return apiService.phoneLogin(body)
    }
}
