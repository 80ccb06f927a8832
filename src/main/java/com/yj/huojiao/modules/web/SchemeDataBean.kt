/*
 * All three nullable fields are var, so they can be reassigned after construction.
 */
package com.yj.huojiao.modules.web

data class SchemeDataBean(
    var type: Int?, var tabIndex: Int?, var h5url: String?)
