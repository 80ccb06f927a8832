/*
 * Holds a single nullable user name, with no serialized-name annotation.
 */
package com.yj.huojiao.http.bean

data class UserNameBean(val userName: String?)
