/*
 * Supplies a new, empty MutableLiveData for the scout bind history list on each invocation; no
 * value is set until something posts one.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

// Live data for my scout history
internal object MyScoutViewModelMyScoutHistoryLiveDataClosure2 : Function0<MutableLiveData<ArrayList<ScoutBindHistory>>> {
  override fun invoke(): MutableLiveData<ArrayList<ScoutBindHistory>> = MutableLiveData<ArrayList<ScoutBindHistory>>()

}
