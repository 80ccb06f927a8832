package com.yj.huojiao.modules.scout.fragment

private const val COMM_REC_TYPE = "commRecType"
