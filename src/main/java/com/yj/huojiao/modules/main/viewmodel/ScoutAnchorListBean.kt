/*
 * Named ArrayList of ScoutAnchorListBeanItem, giving this element type's list a concrete class.
 */
package com.yj.huojiao.modules.main.viewmodel

class ScoutAnchorListBean : ArrayList<ScoutAnchorListBeanItem>()
