/*
 * Four guild session states, each carrying a string equal to its name.
 */
package com.yj.huojiao.http.bean

enum class GuildSessionStatus(val value:String){
    COMMUNICATE_YES("COMMUNICATE_YES"),
    COMMUNICATE_NO("COMMUNICATE_NO"),
    SIGN_ING("SIGN_ING"),
    SIGN_COMPLETE("SIGN_COMPLETE")
}
