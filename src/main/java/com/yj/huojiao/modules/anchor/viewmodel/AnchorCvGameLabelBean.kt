/*
 * Names a mutable list of label items and adds no members.
 */
package com.yj.huojiao.modules.anchor.viewmodel

class AnchorCvGameLabelBean : ArrayList<AnchorCvGameLabelBeanItem>()
