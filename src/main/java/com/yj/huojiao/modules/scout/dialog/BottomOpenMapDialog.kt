/*
 * Shows a bottom sheet that hands one destination (latitude, longitude, name) to one of three
 * external map apps. newInstance stores the values in the fragment arguments and shows the sheet
 * at once. Each app button checks the installed-package list, builds that app's deep-link Intent
 * with goNavigation, starts it and dismisses the sheet. If the app is missing, a toast appears and
 * the sheet stays open.
 */
package com.yj.huojiao.modules.scout.dialog

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogOpenMapBinding
import com.yj.huojiao.utils.showCenterToast

import java.util.ArrayList

private const val MINI_MAP_PACKAGE_NAME = "com.autonavi.minimap"
private const val TENCENT_MAP_PACKAGE_NAME = "com.tencent.map"
private const val BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap"

/**
 * 打开第三方地图的底部弹窗
 */
class BottomOpenMapDialog : BaseBottomSheetFragment() {

    /**
     * Nullable only because arguments may be null; Bundle.getDouble itself yields 0.0 for an
     * absent key.
     */
    private val latitude get() = arguments?.getDouble("latitude") //目标点纬度
    private val longitude get() = arguments?.getDouble("longitude") //目标点经度
    private val name get() = arguments?.getString("name") //目标点名称
    private var _binding: DialogOpenMapBinding? = null

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, latitude:Double, longitude:Double, name:String) = BottomOpenMapDialog()
            .apply {
                arguments = Bundle().apply { putDouble("latitude", latitude); putDouble("longitude", longitude); putString("name", name) }
                // The caller gets back an instance that is already shown, so it must not call show
                // again.
                show(fragmentManager, "BottomOpenMapDialog")    //自行show到目标Activity中
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogOpenMapBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tvOpenMinimap.setOnClickListener {
                if (isApp(MINI_MAP_PACKAGE_NAME)) {
                    // Missing arguments fall back to coordinate 0.0,0.0 and an empty name rather
                    // than aborting.
                    startActivity(goNavigation(1, latitude?:0.0,longitude?:0.0,name?:"",MINI_MAP_PACKAGE_NAME))
                }else{
                    showCenterToast("没有安装高德地图")
                    // Returning here skips dismiss, so the user can still pick another installed
                    // app.
                    return@setOnClickListener
                }
                dismiss()
            }
            tvOpenBaiduMap.setOnClickListener {
                if (isApp(BAIDU_MAP_PACKAGE_NAME)) {
                    startActivity(goNavigation(2, latitude?:0.0,longitude?:0.0,name?:"",BAIDU_MAP_PACKAGE_NAME))
                }else{
                    showCenterToast("没有安装百度地图")
                    return@setOnClickListener
                }
                dismiss()
            }
            tvOpenTencentMap.setOnClickListener {
                if (isApp(TENCENT_MAP_PACKAGE_NAME)) {
                    startActivity(goNavigation(3, latitude?:0.0,longitude?:0.0,name?:"",TENCENT_MAP_PACKAGE_NAME))
                }else{
                    showCenterToast("没有安装腾讯地图")
                    return@setOnClickListener
                }
                dismiss()
            }

            tvMoreCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * type 1:高德地图 2:百度地图 3:腾讯地图
     */
    private fun goNavigation(type: Int,lat: Double,lon: Double,title: String,appName: String): Intent {
        // Any type other than 1 or 2 falls to the Tencent branch, so 3 is not checked explicitly.
        return when (type) {
            1 -> {
                //高德地图驾车路线
                Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=${appName}&dlat=${lat}&dlon=${lon}&dname=$title&dev=0&m=0&t=0"))
                    .setPackage(MINI_MAP_PACKAGE_NAME)
            }
            // Coordinates are joined as lat,lon, e.g. 31.2 and 121.5 give location=31.2,121.5,
            // declared as gcj02.
            2 -> {
                //百度地图目的地，坐标系为gcj02
                Intent().setData(Uri.parse("baidumap://map/geocoder?location=${lat},${lon}&name=${title}&coord_type=gcj02")).setPackage(BAIDU_MAP_PACKAGE_NAME)
            }
            else -> {
                //腾讯地图驾车路线规划
                Intent().setData(Uri.parse("qqmap://map/routeplan?type=drive&referer=${appName}&tocoord=${lat},${lon}&to=${title}"))
            }
        }
    }

    /**
     * 检查是否安装App
     */
    private fun isApp(packageName:String): Boolean {
        // Null when the fragment has no activity; the list then stays empty and the check returns
        // false.
        val packageInfo: List<PackageInfo>? = activity?.packageManager?.getInstalledPackages(0)
        val packageList: MutableList<String> = ArrayList()
        packageInfo?.run {
            for (i in packageInfo.indices) {
                packageList.add(packageInfo[i].packageName)
            }
        }
        // Exact, case-sensitive package-name match against every installed package.
        return packageList.contains(packageName)
    }
}
