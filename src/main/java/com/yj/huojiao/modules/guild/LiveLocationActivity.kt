/*
 * Lets the user pick one saved address, or the "any location" option, and hands that choice back
 * to the launching screen. onCreate wires the clicks and observes viewModel.userAddressList into
 * the adapter. It then starts a one-shot AMap location request, and onLocationChanged passes the
 * coordinates to viewModel.fetchUserAddressList, whose result reaches the list through that
 * observer. Selection state is split between viewModel.selectUserAddress and
 * anyLocationTv.isSelected, and updateConfirmButton enables confirm when either is set. Addresses
 * created in AddAddressActivity are appended to the adapter only.
 */
package com.yj.huojiao.modules.guild

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityLiveLocationBinding
import com.yj.huojiao.http.bean.UserAddressBean
import com.yj.huojiao.modules.guild.adapter.LiveLocationAdapter

class LiveLocationActivity : BaseActivity(), AMapLocationListener {

    private lateinit var binding: ActivityLiveLocationBinding
    private var mLocationClient: AMapLocationClient? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get(LiveLocationViewModel::class.java)
    }
    private val locationAdapter by lazy {
        LiveLocationAdapter(this, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topToolBar.setRightTitleClickListener {
            AddAddressActivity.startActivity(this, addAddressLauncher)
        }

        binding.anyLocationTv.setOnClickListener {
            // Choosing "any location" clears the address selection, so the two choices stay
            // exclusive; toggling it off leaves nothing selected and confirm disabled.
            viewModel.selectUserAddress.value = null
            binding.anyLocationTv.isSelected = !binding.anyLocationTv.isSelected
            updateConfirmButton()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@LiveLocationActivity)

            locationAdapter.setOnItemClickListener { _, _, position ->
                binding.anyLocationTv.isSelected = false
                val userAddressBean = locationAdapter.data[position]
               // Tapping the already selected address (same id) deselects it, a different one
               // replaces it, and with nothing selected the tapped one is taken.
               viewModel.selectUserAddress.value?.run {
                    if (id == userAddressBean.id) {
                        viewModel.selectUserAddress.value = null
                    }else {
                        viewModel.selectUserAddress.value = userAddressBean
                    }
                } ?: run {
                   viewModel.selectUserAddress.value = userAddressBean
                }

                updateConfirmButton()
            }
            adapter = locationAdapter
        }

        binding.confirmBtn.setOnClickListener {
            // The extra is null when "any location" was chosen; callers read it under RESULT.
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT,viewModel.selectUserAddress.value))
            finish()
        }

        // Runs before any data arrives, so the empty layout shows until the list is fetched.
        updateEmptyLayout()
        viewModel.userAddressList.observe(this) {
            // toMutableList gives the adapter its own copy, so later addData calls do not change
            // the LiveData's list.
            locationAdapter.setNewInstance(it?.toMutableList())
            updateEmptyLayout()
        }

        initLocation()
    }

    private fun initLocation() {
        // Both privacy flags are reported as true before the client is constructed.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        mLocationClient =AMapLocationClient(this)
        val mLocationOption = AMapLocationClientOption()
        mLocationClient?.setLocationListener(this)
        // One-shot mode, so one fix leads to one fetch of the address list per creation of this
        // screen.
        mLocationOption.isOnceLocation = true
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
    }

    companion object {
        const val RESULT = "result_user_address"

        fun startActivity(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, LiveLocationActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        // Nulled after destroy so the safe calls here skip a released client.
        mLocationClient = null
    }
    /**
     * Registered in a property initializer, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val addAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The key must match what AddAddressActivity puts; the new address goes only into the
            // adapter, so a later userAddressList emission replaces it.
            val parcelableExtra = it.data?.getParcelableExtra<UserAddressBean>("result_address")
            parcelableExtra?.run {
                locationAdapter.addData(this)
                updateEmptyLayout()
            }
        }
    }

    private fun updateEmptyLayout() {
        if (locationAdapter.data.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
        }else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    private fun updateConfirmButton() {
        viewModel.selectUserAddress.value?.run {
            binding.confirmBtn.isEnabled = true
        }?:run {
            if (binding.anyLocationTv.isSelected ) {
                binding.confirmBtn.isEnabled = true
            }else {
                binding.confirmBtn.isEnabled = false
            }
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Only a fix with errorCode 0 is used; any other result leaves the list unfetched and the
        // empty layout visible.
        amapLocation?.takeIf { it.errorCode == 0 }?.run {
            viewModel.fetchUserAddressList(latitude, longitude)
        }
    }
}
