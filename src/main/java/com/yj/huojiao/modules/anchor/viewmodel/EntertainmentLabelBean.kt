/*
 * Typed list of EntertainmentLabelBeanItem entries, posted to entertainmentLabelLiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

class EntertainmentLabelBean : ArrayList<EntertainmentLabelBeanItem>()
