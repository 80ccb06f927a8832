/*
 * Holds relative request paths as compile-time string constants for anchor, platform, login,
 * identity and real-person verification calls.
 */
package com.yj.huojiao.http

object Api {
    const val insertAnchor = "app/anchor/v1/insert"
    const val getAnchorInfo = "app/anchor/v1/detail"
    const val getHotJobs = "app/anchor/v1/hot"
    const val getLivePlatformList = "app/platform/v1/list"
    const val loginSendLoginVerifyCode = "app/login/v1/sendCodeSms4app"
    /**
     * Uses the user path rather than the login path, unlike the login code request above.
     */
    const val loginSendBindVerifyCode = "app/user/v1/changePhoneSms"
    const val loginPhoneLogin = "app/login/v1/login4app"
    const val loginWxLoginBindPhone = "app/user/v1/bindPhone"//绑定手机号
    const val getAndroidOAIDSign = "app/sys/v1/getAndroidOAIDSign"//获取Android OAID sign

    const val selectUserIdentity = "app/login/v1/chooseRole"//选择身份
    const val chooseAnchorRoleAndSave = "app/login/v1/chooseAnchorRoleAndSave"//主播身份选择
    /**
     * Returns the certifyId that a later describeFaceVerify request uses to look up the
     * verification record.
     */
    const val realPersonAuthCertifyId = "app/userAuth/v1/initFaceVerify"//实人认证获取certifyId
    const val describeFaceVerify = "app/userAuth/v1/describeFaceVerify"//实人认证查询记录
    const val loginCurrent = "app/login/v1/current"//当前登录账号
    const val logout = "app/login/v1/logout"   //退出登录



    const val loginOneClickLogin = ""

}
