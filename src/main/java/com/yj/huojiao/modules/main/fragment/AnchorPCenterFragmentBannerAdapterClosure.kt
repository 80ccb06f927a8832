/*
 * Binds banner slides whose items may be Int drawable resource ids or FindGuildTopBannerBean
 * entries. Each item is loaded into the holder's image view through Coil, with corners rounded by
 * 8 dp.
 */
package com.yj.huojiao.modules.main.fragment

import coil.load
import coil.transform.RoundedCornersTransformation
import com.yj.huojiao.modules.main.viewmodel.FindGuildTopBannerBean
import com.yj.huojiao.utils.getDpF
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AnchorPCenterFragmentBannerAdapterClosure(datas: ArrayList<Any?>) :
    BannerImageAdapter<Any?>(datas) {
    /**
     * If the holder or its image view is null, nothing is loaded. An item that is neither an Int
     * nor a FindGuildTopBannerBean, including null, matches no branch and leaves the view
     * untouched.
     */
    override fun onBindView(holder: BannerImageHolder?, data: Any?, position: Int, size: Int) {
        // Items are either local drawable resources or remote banner entries
        when (data) {
            is Int -> {
                holder?.imageView?.let {
                    it.load(data) {
                        transformations(RoundedCornersTransformation(getDpF(8)))
                    }
                }
            }
            is FindGuildTopBannerBean -> {
                holder?.imageView?.let {
                    it.load(data.url) {
                        transformations(RoundedCornersTransformation(getDpF(8)))
                    }
                }
            }
        }
    }
}
