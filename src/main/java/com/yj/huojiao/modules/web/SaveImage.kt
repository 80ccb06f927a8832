/*
 * Holds one nullable image URL string as an immutable data-class value.
 */
package com.yj.huojiao.modules.web

data class SaveImage(val imageUrl: String?)
