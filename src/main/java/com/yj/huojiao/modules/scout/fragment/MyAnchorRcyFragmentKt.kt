package com.yj.huojiao.modules.scout.fragment
