package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

// Live data for my scout data
internal object MyScoutViewModelMyScoutLiveDataClosure2 : Function0<MutableLiveData<AnchorMyScoutBean>> {
  /**
   * Each call creates a fresh, empty holder whose value stays null until set.
   */
  override fun invoke(): MutableLiveData<AnchorMyScoutBean> = MutableLiveData<AnchorMyScoutBean>()

}
