/*
 * Collects a new address from a place picked on a map screen plus a typed detail line, saves it
 * through LiveLocationViewModel and returns the saved result to the caller. Tapping the place row
 * first asks for fine location permission, and PlaceChooseActivity opens only when that permission
 * is granted. Its result fills poiItem and the shown address. Typing updates fullAddress, and
 * after either change checkConfirmEnable decides whether confirm can be tapped. On a successful
 * save the result is put under RESULT and the activity finishes with RESULT_OK.
 */
package com.yj.huojiao.modules.guild

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.PoiItem
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.getContext
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAddAddressBinding
import com.yj.huojiao.modules.amap.PlaceChooseActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showDialog
import com.yj.huojiao.utils.visible

class AddAddressActivity : BaseActivity() {

    companion object {
        const val RESULT = "result_address"
        /**
         * Launching through the caller's launcher is what lets the caller receive the RESULT extra
         * when this screen finishes.
         */
        fun startActivity(
            context: Context,
            launcher: ActivityResultLauncher<android.content.Intent>,
        ) {
            val intent = android.content.Intent(context, AddAddressActivity::class.java)
            launcher.launch(intent)
        }
    }

    private val viewModel: LiveLocationViewModel by lazy {
        ViewModelProvider(this).get(LiveLocationViewModel::class.java)
    }

    private lateinit var binding: ActivityAddAddressBinding

    private val requestPermissionLauncher = RequestPermissionLauncher(this)

    private var poiItem: PoiItem? = null

    private var fullAddress: CharSequence? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the activity result API requires.
     */
    private val placeChooseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                val poiItem = data?.getParcelableExtra<PoiItem>("result_poi_item")
                this.poiItem = poiItem
                if (poiItem != null) {
                    binding.poiLayout.visible()

                    val province = poiItem.provinceName
                    val city = poiItem.cityName
                    val area = poiItem.adName
                    val poiName = poiItem.snippet
                    // Null parts are dropped rather than printed: province "A", city null, area
                    // "C" and snippet "D" give "ACD".
                    binding.poiAddressTv.text = "${province ?: ""}${city ?: ""}${area ?: ""}${poiName ?: ""}"

                    checkConfirmEnable()
                } else {
                    binding.poiLayout.gone()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)



        binding.choosePlaceLayout.setOnClickListener {
            requestPermission()
        }

        binding.fullAddressEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the latest text so both the confirm check and the save use what the field
                // currently holds.
                fullAddress = s
                checkConfirmEnable()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.confirmBtn.setOnClickListener {
            if (FastClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // The value handed to the success callback is returned to the caller as the RESULT
            // extra.
            viewModel.fetchUserAddressSave(poiItem, fullAddress.toString(), {
                val intent = android.content.Intent()
                intent.putExtra(RESULT, it)
                setResult(RESULT_OK, intent)
                finish()
            })
        }
    }

    private fun checkConfirmEnable() {
        // Called from both the place result and the text watcher, so the two inputs can be filled
        // in either order.
        binding.confirmBtn.isEnabled = poiItem != null && !fullAddress.isNullOrEmpty()
    }

    private fun requestPermission() {
        // The first callback opens the place picker. The second shows a dialog whose confirm runs
        // the launcher it was given. The third shows a dialog whose confirm calls
        // requestPermission again, repeating the request.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, {
            PlaceChooseActivity.startActivity(this, placeChooseLauncher)
        }, {
            showDialog(
                getContext(this),
                getString(R.string.need_permission_title),
                getString(R.string.no_location_permission),
            ) { it.launch() }
        }, {
            showDialog(
                getContext(this),
                getString(R.string.need_permission_title),
                getString(R.string.need_location_permission),
            ) { requestPermission() }
        })
    }
}
