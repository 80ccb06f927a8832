/*
 * First screen of a guild-creation flow, collecting a company name, a trimmed guild name and two
 * images (business license and guild backstage). All of it lives in a GuildCreateViewModel scoped
 * to the hosting activity, which this fragment writes the guild name into and reads through
 * LiveData observers. Each observer re-runs checkNextButtonEnable, so the next button is enabled
 * only while all four values are non-empty. Pressing next asks the view model to check the name,
 * and the answer comes back through isExistByGuildName, which either shows a toast or moves on to
 * step two.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.dylanc.activityresult.launcher.PickContentLauncher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentGuildCreateStep1Binding
import com.yj.huojiao.modules.guild.GuildCreateViewModel
import com.yj.huojiao.modules.guild.dialog.BusinessLicenseExampleDialog
import com.yj.huojiao.modules.guild.dialog.GuildBackstageExampleDialog
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.showDialog
import com.yj.huojiao.utils.glide.GlideEngine

class GuildCreateStep1Fragment: BaseFragment() {

    companion object{
        @JvmStatic
        fun newInstance():GuildCreateStep1Fragment{
            // Attaches an empty Bundle, so arguments is non-null even though nothing is put in it.
            return GuildCreateStep1Fragment().apply {
                arguments = Bundle()
            }
        }
    }

    private lateinit var binding: FragmentGuildCreateStep1Binding

    /**
     * Scoped to requireActivity() so the state is shared with the activity and any other fragment
     * using the same provider; first access must happen while attached, or requireActivity()
     * throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[GuildCreateViewModel::class.java]
    }

    /**
     * Built as a field initializer, so it exists from construction rather than being created later
     * in the lifecycle.
     */
    private val pickContentLauncher = PickContentLauncher(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildCreateStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole activity instead of editing in place, so leaving here abandons the
        // flow.
        binding.companyNameModifyTv.setOnClickListener {
            requireActivity().finish()
        }
        binding.nextBtn.setOnClickListener {
            // Drops rapid repeat taps so only one name check is started per burst.
            if (FastClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            // No result is returned here; the outcome arrives asynchronously through the
            // isExistByGuildName observer below.
            viewModel.checkGuildName()
        }
        binding.businessLicenseExampleBtn.setOnClickListener {
            BusinessLicenseExampleDialog.show(requireActivity().supportFragmentManager)
        }
        binding.guildBackstageExampleBtn.setOnClickListener {
            GuildBackstageExampleDialog.show(requireActivity().supportFragmentManager)
        }
        binding.businessLicenseImg.setOnClickListener {
            // The number is only a request code handed to PictureSelector's forResult; this
            // fragment only reads the image lists.
            pickPicture(10001)
        }

        binding.backstageExampleImg.setOnClickListener {
            pickPicture(10002)
        }
        binding.guildNameEdt.addTextChangedListener(guildNameTextWatcher())

        // A null value is ignored, so the field keeps whatever text it already had.
        viewModel.companyName.observe(viewLifecycleOwner){
            it?.apply {
                binding.companyNameEdt.setText(it)
            }
        }
        viewModel.guildName.observe(viewLifecycleOwner){
            checkNextButtonEnable()
        }
        viewModel.bizLicenseImgs.observe(viewLifecycleOwner){
            // Only the first image of the list is shown; an empty list leaves the previous picture
            // on screen but still disables the button.
            if (!it.isNullOrEmpty()){
                binding.businessLicenseImg.apply {
                    load(it[0])
                }
            }
            checkNextButtonEnable()
        }
        viewModel.guildBackImgs.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                binding.backstageExampleImg.apply {
                    load(it[0])
                }
            }
            checkNextButtonEnable()
        }

        // Null is skipped; true keeps the user on this step with a toast, false advances via
        // jumpStep2.
        viewModel.isExistByGuildName.observe(viewLifecycleOwner){
            it?.apply {
                if (this){
                    showCenterToast("公会名称已被注册")
                    return@observe
                }
                viewModel.jumpStep2()
            }
        }


    }

    private fun guildNameTextWatcher(): TextWatcher {
        return object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and stores the trimmed text, so input of only spaces
                // becomes "" and keeps the next button disabled.
                viewModel.guildName.value = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * Requires all four values non-empty; e.g. company "A", guild "B", one license image but an
     * empty backstage list gives false.
     */
    private fun checkNextButtonEnable(){
        binding.nextBtn.isEnabled = !viewModel.companyName.value.isNullOrEmpty()
                && !viewModel.guildName.value.isNullOrEmpty()
                && !viewModel.bizLicenseImgs.value.isNullOrEmpty()
                && !viewModel.guildBackImgs.value.isNullOrEmpty()
    }

    // Opens the gallery for one image cropped to 4:3; the result is delivered under resultCode
    private fun pickPicture(resultCode: Int) {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener{
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?,
                    call: OnRequestPermissionListener?
                ) {
                    // The grant callback forwards the granted list to PictureSelector with true; a
                    // denial only shows a toast and the callback is never called.
                    PermissionRequestUtils.requestMediaStorePermission(
                        MediaType.MEDIA_IMAGE, fragment!!, {
                            call?.onCall(it.toTypedArray(), true)
                        }, {
                            showCenterToast("权限被拒绝")
                        }
                    )
                }

                // Always report missing so the request goes through requestPermission above
                override fun hasPermissions(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?
                ): Boolean {
                    return false
                }
            })
            .setMaxSelectNum(1)
            .isCameraRotateImage(true)
            .setCropEngine { fragment, uri, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(uri, destinationUri, dataSource)
                    .withAspectRatio(4.0f,3.0f)
                // Started against the fragment with the selector's requestCode, so the crop result
                // is routed back to that fragment.
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(resultCode)
    }

    /**
     * Picks one image through pickContentLauncher and loads a non-null Uri straight into the given
     * view, without touching the view model.
     */
    private fun pickPicture(imageView: ImageView) {
        pickContentLauncher.launchForImage(
            {
                it?.let { uri -> imageView.load(uri) }
            },
            {
                showDialog(
                    requireContext(),
                    getString(R.string.need_permission_title),
                    getString(R.string.no_read_permission)
                ) {
                    // Confirming the dialog calls launch() on the object handed to this callback.
                    it.launch()
                }
            },
            {
                showDialog(
                    requireContext(),
                    getString(R.string.need_permission_title),
                    getString(R.string.need_read_permission)
                ) {
                    // Confirming the dialog re-enters this method with the same view, restarting
                    // the whole pick.
                    pickPicture(imageView)
                }
            }
        )
    }
}
