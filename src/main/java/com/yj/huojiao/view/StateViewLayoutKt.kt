@file:JvmName("StateViewLayoutKt")

package com.yj.huojiao.view

const val PAGE_TYPE_NO_NETWORK = 1
const val PAGE_TYPE_NO_DATA = 2
