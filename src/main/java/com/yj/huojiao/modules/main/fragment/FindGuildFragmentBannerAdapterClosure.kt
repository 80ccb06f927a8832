/*
 * Banner adapter for FindGuildTopBannerBean items that loads each item's url into the holder's
 * image view through Coil, with corners rounded by 8 dp.
 */
package com.yj.huojiao.modules.main.fragment

import coil.load
import coil.transform.RoundedCornersTransformation
import com.yj.huojiao.modules.main.viewmodel.FindGuildTopBannerBean
import com.yj.huojiao.utils.getDpF
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class FindGuildFragmentBannerAdapterClosure(datas: ArrayList<FindGuildTopBannerBean>) :
    BannerImageAdapter<FindGuildTopBannerBean>(datas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: FindGuildTopBannerBean?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.let {
            // A null item passes a null url to load. If the holder or its image view is null,
            // nothing is loaded.
            it.load(data?.url) {
                transformations(RoundedCornersTransformation(getDpF(8)))
            }
        }

    }
}
