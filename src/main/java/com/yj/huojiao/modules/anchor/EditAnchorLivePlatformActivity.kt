package com.yj.huojiao.modules.anchor

const val editAnchorLivePlat = "anchorPlatform"
