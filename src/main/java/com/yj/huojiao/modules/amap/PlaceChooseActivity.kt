/*
 * Lets the user pick a nearby place and returns it as a PoiItem extra under RESULT. The search
 * centre comes from the latitude and longitude extras when both exist, otherwise from a one-shot
 * location fix. Every keyword edit, category change and location fix starts a fresh asynchronous
 * POI search, and onPoiSearched replaces the list and clears any selection. The confirm button is
 * enabled only while an item from the current results is selected.
 */
package com.yj.huojiao.modules.amap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityPlaceChooseBinding

/**
 * 地点选择：以当前位置（或传入的经纬度）为中心搜索附近地点，按关键词与分类筛选，返回选中的 PoiItem
 */
class PlaceChooseActivity : BaseActivity(), AMapLocationListener, PoiSearch.OnPoiSearchListener {

    companion object {
        const val EXTRA_LATITUDE = "extra_latitude"
        const val EXTRA_LONGITUDE = "extra_longitude"
        const val RESULT = "result_poi_item"
        /**
         * Radius handed to SearchBound around center.
         */
        private const val SEARCH_RADIUS = 5000

        /**
         * Launches without location extras, so the picker locates the device itself.
         */
        fun startActivity(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, PlaceChooseActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPlaceChooseBinding
    private var locationClient: AMapLocationClient? = null
    /**
     * Stays null until the extras or the first successful location fix set it; searches before
     * then have no bound.
     */
    private var center: LatLonPoint? = null
    /**
     * Category text sent with each query; it is empty for the default tab.
     */
    private var category = ""
    private val poiItems = ArrayList<PoiItem>()
    private var selected: PoiItem? = null
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Single-choice rows let the list mark the tapped place; the row text is built in
        // onPoiSearched.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, mutableListOf())
        binding.listview.adapter = adapter
        binding.listview.setOnItemClickListener { _, _, position, _ ->
            selected = poiItems[position]
            binding.confirmBtn.isEnabled = true
        }
        binding.confirmBtn.isEnabled = false
        binding.confirmBtn.setOnClickListener {
            // The button is enabled only after an item click, and every new result set disables it
            // again, so selected refers to the current list here.
            setResult(RESULT_OK, Intent().putExtra(RESULT, selected))
            finish()
        }
        // 分类：全部、写字楼、小区、学校
        binding.segmentedGroup.setOnCheckedChangeListener { _, checkedId ->
            category = when (checkedId) {
                // Any other id, including radio0, gives the empty category.
                R.id.radio1 -> "写字楼"
                R.id.radio2 -> "住宅"
                R.id.radio3 -> "学校"
                else -> ""
            }
            search()
        }
        binding.keyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke starts a new search with the trimmed text and the current
                // category.
                search()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        if (intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)) {
            // The 0.0 defaults are never used, because this branch runs only when both keys exist.
            center = LatLonPoint(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))
        } else {
            locationClient = AMapLocationClient(this).apply {
                setLocationListener(this@PlaceChooseActivity)
                // One-shot mode, so a single fix sets center and triggers one search.
                setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
                startLocation()
            }
        }
        // Checking radio0 after the listeners are attached can fire the checked-change listener,
        // which sets an empty category and runs the first search.
        binding.radio0.isChecked = true
    }

    private fun search() {
        PoiSearch(this, PoiSearch.Query(binding.keyWord.text.toString().trim(), category, "")).apply {
            // Without a center the query has no bound; with one, results are limited to
            // SEARCH_RADIUS around it.
            center?.let { setBound(PoiSearch.SearchBound(it, SEARCH_RADIUS)) }
            setOnPoiSearchListener(this@PlaceChooseActivity)
            searchPOIAsyn()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // A null fix or one with a non-zero error code is ignored and center stays as it was.
        if (location == null || location.errorCode != 0) return
        center = LatLonPoint(location.latitude, location.longitude)
        search()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Failed searches leave the previous list and selection untouched.
        if (rCode != PoiSearch.SUCCESS) return
        poiItems.clear()
        result?.pois?.let { poiItems.addAll(it) }
        selected = null
        binding.confirmBtn.isEnabled = false
        binding.listview.clearChoices()
        adapter.clear()
        // Each row is the title, a newline, then province, city, adName and snippet joined
        // together; adapter positions line up with poiItems indices, which the item click relies
        // on.
        adapter.addAll(poiItems.map { "${it.title}\n${it.provinceName}${it.cityName}${it.adName}${it.snippet}" })
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client only if this activity created one.
        locationClient?.onDestroy()
        locationClient = null
    }
}
