/*
 * Named list type of ScoutAnchorCvListBeanItem that can be used wherever an ArrayList is expected.
 */
package com.yj.huojiao.modules.main.viewmodel

class ScoutAnchorCvListBean : ArrayList<ScoutAnchorCvListBeanItem>()
