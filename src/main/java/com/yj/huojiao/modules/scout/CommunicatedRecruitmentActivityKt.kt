package com.yj.huojiao.modules.scout

const val COMM_JUMP_TYPE = "JumpType"
