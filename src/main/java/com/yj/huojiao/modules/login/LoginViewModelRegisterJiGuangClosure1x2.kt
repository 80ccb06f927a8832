/*
 * Result handler for registerJiGuang that accepts any response value, null included.
 */
package com.yj.huojiao.modules.login

internal class LoginViewModelRegisterJiGuangClosure1x2() : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        // 注册结果无需处理
    }
}
