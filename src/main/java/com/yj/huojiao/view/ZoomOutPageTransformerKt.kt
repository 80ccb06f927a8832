@file:JvmName("ZoomOutPageTransformerKt")

package com.yj.huojiao.view

internal const val MIN_SCALE = 0.85f

internal const val MIN_ALPHA = 0.5f
