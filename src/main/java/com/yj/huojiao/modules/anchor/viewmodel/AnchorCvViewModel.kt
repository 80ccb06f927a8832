/*
 * Holds the state for viewing and editing an anchor resume and runs its network calls in
 * viewModelScope. anchorCvDetail stores the resume id in anchorResumeId, and most edit methods
 * read that id back to build a request body. They send the body through the private updateAnchorCv
 * along with a lambda that sets the matching LiveData. Other calls, such as introduce, honor,
 * scout price, session and the permission check, take ids from their caller and report through
 * their own LiveData or callbacks. The showType passed in through ViewModeFactory sets
 * isScoutEdit, which adds uploadType 0 to the bodies built here.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorCvTag

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * 主播简历VM
 */
class AnchorCvViewModel(
    val showType: Int
) : BaseViewModel() {
    /**
     * Unlike the lazy fields below, this is created eagerly and may hold null. It is written in
     * anchorCvDetail, and the edit methods read its current value, so an edit made before the
     * detail call sends a null anchorResumeId.
     */
    val anchorResumeId = MutableLiveData<String?>()
    /**
     * Each lazily delegated LiveData is created on its first access, so observers and setters
     * share one instance per ViewModel.
     */
    val anchorResumeSecret: MutableLiveData<String> by lazy(AnchorCvViewModelAnchorResumeSecretClosure2)
    val checkCvIsFullLiveData: MutableLiveData<Boolean> by lazy(AnchorCvViewModelCheckCvIsFullLiveDataClosure2)
    val checkAuthLiveData: MutableLiveData<Boolean> by lazy(AnchorCvViewModelCheckAuthLiveDataClosure2)
    val anchorCvDetailsLiveData: MutableLiveData<AnchorCvDetailsBean> by lazy(AnchorCvViewModelAnchorCvDetailsLiveDataClosure2)


    //上传头像
    val updateAvatar: MutableLiveData<String> by lazy(AnchorCvViewModelUpdateAvatarClosure2)
    //修改昵称
    val updateNickname: MutableLiveData<String> by lazy(AnchorCvViewModelUpdateNicknameClosure2)
    //修改求职意向
    val updateCareerObjective: MutableLiveData<Pair<Int, String?>> by lazy(AnchorCvViewModelUpdateCareerObjectiveClosure2)
    //修改经验
    val updateAnchorExp: MutableLiveData<Pair<Int, String?>> by lazy(AnchorCvViewModelUpdateAnchorExpClosure2)
    //修改学历
    val updateAnchorEducation: MutableLiveData<Pair<Int, String?>> by lazy(AnchorCvViewModelUpdateAnchorEducationClosure2)
    //地址
    val updateAnchorAddress: MutableLiveData<Pair<Int, String?>> by lazy(AnchorCvViewModelUpdateAnchorAddressClosure2)
    //标签
    val updateAnchorLabel: MutableLiveData<List<AnchorCvTag>> by lazy(AnchorCvViewModelUpdateAnchorLabelClosure2)
    //简介
    val updateAnchorIntroduce: MutableLiveData<Triple<String?, String?, String?>> by lazy(AnchorCvViewModelUpdateAnchorIntroduceClosure2)
    //荣誉
    val updateAnchorHonor: MutableLiveData<Triple<String?, ArrayList<String>?, String?>> by lazy(AnchorCvViewModelUpdateAnchorHonorClosure2)
    //相册
    val uploadAlbum: MutableLiveData<Triple<String?, ArrayList<AlbumBean>, String?>> by lazy(AnchorCvViewModelUploadAlbumClosure2)
    /**
     * These three carry plain Int results: the new scout price, the new gender, and for
     * deleteOssResource the list position passed by the caller.
     */
    val updateScoutPrice: MutableLiveData<Int> by lazy(AnchorCvViewModelUpdateScoutPriceClosure2)
    val updateSex: MutableLiveData<Int> by lazy(AnchorCvViewModelUpdateSexClosure2)
    val deleteOssResource: MutableLiveData<Int> by lazy(AnchorCvViewModelDeleteOssResourceClosure2)
    //公会同意收录
    val guildCollect: MutableLiveData<Boolean> by lazy(AnchorCvViewModelGuildCollectClosure2)

    /**
     * 是否是包探头编辑
     */
    val isScoutEdit = showType == 6 || showType == 4

    /**
     * A factory is needed because the ViewModel takes showType in its constructor, which the
     * default provider cannot supply.
     */
    class ViewModeFactory(private val showType: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored and the cast is unchecked, so this factory must
            // only be used to obtain AnchorCvViewModel.
            return AnchorCvViewModel(this.showType) as T
        }
    }
    /**
     * Builds a request from the given id and passes it to asynchronousResult with a handler that
     * holds this ViewModel, which owns checkCvIsFullLiveData.
     */
    fun checkCvIsFull(anchorResumeId: String) {
        viewModelScope.launch {
            val checkCvIsFullRequest = AnchorCvViewModelCheckCvIsFullClosure1x1(this@AnchorCvViewModel, anchorResumeId)
            asynchronousResult("", checkCvIsFullRequest, AnchorCvViewModelCheckCvIsFullClosure1x2(this@AnchorCvViewModel))
        }
    }

    /**
     * Follows the same shape as checkCvIsFull, but the id may be null here.
     */
    fun checkAuth(anchorResumeId: String?) {
        viewModelScope.launch {
            val checkAuthRequest = AnchorCvViewModelCheckAuthClosure1x1(this@AnchorCvViewModel, anchorResumeId)
            asynchronousResult("", checkAuthRequest, AnchorCvViewModelCheckAuthClosure1x2(this@AnchorCvViewModel))
        }
    }

    /**
     * Loads resume details. recruitId defaults to an empty string and isPreview to false, and both
     * are passed to the request builder together with the id.
     */
    fun anchorCvDetail(
        anchorResumeIds: String?, isPreview: Boolean = false,
        recruitId: String? = "",
    ) {
        // The map starts empty and is handed to the request builder, which receives the raw ids
        // separately.
        val params = HashMap<String, Any>()
        viewModelScope.launch {
            // The id is recorded before the request is started, so later edits target this resume
            // even if the detail request fails.
            this@AnchorCvViewModel.anchorResumeId.value = anchorResumeIds
            val anchorCvDetailRequest = AnchorCvViewModelAnchorCvDetailClosure1x1(
                this@AnchorCvViewModel, params, anchorResumeIds, recruitId, isPreview
            )
            asynchronousResult("", anchorCvDetailRequest, AnchorCvViewModelAnchorCvDetailClosure1x2(this@AnchorCvViewModel))
        }
    }

    //修改简历头像
    fun updateAvatar(avatar: String) {
        // The body sends uploadType 0 when isScoutEdit is true and null otherwise. The callback
        // receives the avatar string so it can publish it after the update.
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "avatar" to avatar
            ),
            AnchorCvViewModelUpdateAvatarClosure4(avatar, this)
        )
    }

    //修改简历名字
    fun updateNickname(nickname: String) {
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "anchorName" to nickname
            ),
            AnchorCvViewModelUpdateNicknameClosure4(nickname, this)
        )
    }

    //修改求职意向
    fun updateCareerObjective(intention: String, position: Int) {
        // position is not sent to the server. It is only given to the callback, which pairs it
        // with the value in updateCareerObjective so the UI knows which row changed.
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "anchorIntention" to intention
            ),
            AnchorCvViewModelUpdateCareerObjectiveClosure4(intention, this, position)
        )
    }

    /**
     * gender is sent as an Int, with no validation of its range in this method.
     */
    fun updateSex(gender: Int) {
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "gender" to gender
            ),
            AnchorCvViewModelUpdateSexClosure4(gender, this)
        )
    }


    //修改经验
    fun updateAnchorExp(experience: String, position: Int) {
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "experience" to experience
            ),
            AnchorCvViewModelUpdateAnchorExpClosure4(experience, this, position)
        )
    }

    //修改学历
    fun updateAnchorEducation(education: String, position: Int) {
        updateAnchorCv(
            getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId.value,
                "education" to education
            ),
            AnchorCvViewModelUpdateAnchorEducationClosure4(education, this, position)
        )
    }

    //修改标签
    fun updateAnchorLabel(anchorCvTag: MutableList<AnchorCvTag>) {
        // A tag with a null tagId becomes an empty string, so the id list keeps the same size and
        // order as the tags. For example, tags with ids "3" and null give ["3", ""].
        val tagIds = anchorCvTag.map { it.tagId ?: "" }
        // Unlike the other edits, this body is a Gson-serialized bean instead of key pairs, which
        // lets the id list go out as a JSON array.
        val tagIdJson = Gson().toJson(
            AnchorCvTagIdBean(
                anchorResumeId.value,
                tagIds,
                if (isScoutEdit) 0 else null
            )
        )
        // Inside run, this is the RequestBody, so the callback needs the qualified
        // this@AnchorCvViewModel.
        RetrofitManager.getRequestBody(tagIdJson).run {
            updateAnchorCv(
                this,
                AnchorCvViewModelUpdateAnchorLabelClosure4(anchorCvTag, tagIds, this@AnchorCvViewModel)
            )
        }
    }

    //修改地址
    fun updateAnchorAddress(triple: Triple<String, String, String>, position: Int) {
        // Only the first two triple elements are sent, as provinceId and cityId.
        val body = getRequestBody(
            "uploadType" to if (isScoutEdit) 0 else null, //uploadType 0-包探头上传
            "anchorResumeId" to anchorResumeId.value,
            "provinceId" to triple.first,
            "cityId" to triple.second
        )
        // On update, the third triple element is published with the row position, for example
        // Pair(2, triple.third).
        updateAnchorCv(body) {
            updateAnchorAddress.value = Pair(position, triple.third)
        }
    }

    //修改个人简介
    fun updateAnchorIntroduce(anchorResumeId: String?, introduce: String) {
        // The anchorResumeId parameter shadows the field, so this call uses the caller's id, not
        // the one stored by anchorCvDetail.
        viewModelScope.launch {
            val params = getRequestBody(
                "uploadType" to if (isScoutEdit) 0 else null,
                "anchorResumeId" to anchorResumeId,
                "selfIntroduction" to introduce
            )
            val request = AnchorCvViewModelUpdateAnchorIntroduceClosure4x1(this@AnchorCvViewModel, params)
            asynchronousResult("",
                request,
                AnchorCvViewModelUpdateAnchorIntroduceClosure4x2(this@AnchorCvViewModel, anchorResumeId, introduce)
            )
        }
    }

    //修改荣誉
    fun updateAnchorHonor(anchorResumeId: String?, honor: ArrayList<String>) {
        // The whole coroutine body is a prebuilt block that captures the caller's id, the honor
        // list and this ViewModel.
        viewModelScope.launch(block = AnchorCvViewModelUpdateAnchorHonorClosure4(anchorResumeId, honor, this))
    }

    /**
     * Serializes the album list with the stored resume id, a null second field and the scout
     * uploadType, then posts it as a JSON body.
     */
    fun uploadAlbum(albumList: ArrayList<AlbumBean>) {
        viewModelScope.launch {
            val jsonData = Gson().toJson(
                AnchorCvAlbumBean(
                    anchorResumeId.value,
                    null,
                    albumList,
                    if (isScoutEdit) 0 else null
                )
            )
            val body = RetrofitManager.getRequestBody(jsonData)
            val request = AnchorCvViewModelUploadAlbumClosure4x1(this@AnchorCvViewModel, body)
            asynchronousResult("", request, AnchorCvViewModelUploadAlbumClosure4x2(this@AnchorCvViewModel))
        }
    }

    /**
     * scoutPrice is also given to the result handler, so the posted value is the price that was
     * requested.
     */
    fun updateScoutPrice(anchorResumeId: String?, scoutId: String?, scoutPrice: Int) {
        viewModelScope.launch {
            val request = AnchorCvViewModelUpdateScoutPriceClosure4x1(this@AnchorCvViewModel, anchorResumeId, scoutId, scoutPrice)
            asynchronousResult("", request, AnchorCvViewModelUpdateScoutPriceClosure4x2(this@AnchorCvViewModel, scoutPrice))
        }
    }

    /**
     * position defaults to -1 when the caller has no list row to report.
     */
    fun deleteOssResource(id: String, position: Int = -1) {
        viewModelScope.launch {
            asynchronousResult("",
                AnchorCvViewModelDeleteOssResourceClosure4x1(this@AnchorCvViewModel, id),
                AnchorCvViewModelDeleteOssResourceClosure4x2(this@AnchorCvViewModel, position)
            )
        }
    }

    /**
     * resumeId defaults to an empty string, not null, when it is omitted.
     */
    fun guildCollect(collect: Boolean, resumeId: String? = "") {
        viewModelScope.launch {
            val request = AnchorCvViewModelGuildCollectClosure4x1(this@AnchorCvViewModel, resumeId, collect)
            asynchronousResult("", request, AnchorCvViewModelGuildCollectClosure4x2(this@AnchorCvViewModel))
        }
    }

    //创建会话
    fun createSession(
        anchorResumeId: String?,
        formUserRole: String,
        recruitId: String?,
        resumeType: String?,
        success: (String) -> Unit
    ) {
        // The result handler receives only the success callback, which takes a String result.
        viewModelScope.launch {
            val request = AnchorCvViewModelCreateSessionClosure1x1(this@AnchorCvViewModel, anchorResumeId, formUserRole, recruitId, resumeType)
            asynchronousResult("", request, AnchorCvViewModelCreateSessionClosure1x2(success))
        }
    }

    /**
     * 更新简历id
     * @param success 成功的回调
     */
    fun updateAnchorResumeId(success: (String?, String?) -> Unit) {
        // The request holds only this ViewModel, and the caller's success callback receives two
        // nullable Strings.
        viewModelScope.launch {
            val request = AnchorCvViewModelUpdateAnchorResumeIdClosure1x1(this@AnchorCvViewModel)
            asynchronousResult("", request, AnchorCvViewModelUpdateAnchorResumeIdClosure1x2(this@AnchorCvViewModel, success))
        }
    }

    //更新简历信息接口
    private fun updateAnchorCv(body: RequestBody, update: (AnchorCvDetailsBean) -> Unit) {
        // This is the shared path for the key-value edits. Each caller supplies a body and an
        // update lambda that receives an AnchorCvDetailsBean and sets one LiveData.
        viewModelScope.launch {
            val request = AnchorCvViewModelUpdateAnchorCvClosure1x1(this@AnchorCvViewModel, body)
            asynchronousResult("", request, AnchorCvViewModelUpdateAnchorCvClosure1x2(this@AnchorCvViewModel, update))
        }
    }

    /**
     * 获取简历详情，有访问权限才允许执行success陈述结果
     */
    fun fetchAnchorResumeDetailPassCheck(
        anchorResumeId: String?,
        success: suspend (Boolean) -> Unit
    ) {
        // A null id returns at once without a request, and success is never called.
        if (anchorResumeId == null) return
        val map = HashMap<String, String>().apply { put("anchorResumeId", anchorResumeId) }
        viewModelScope.launch {
            val request = AnchorCvViewModelFetchAnchorResumeDetailPassCheckClosure1x1(this@AnchorCvViewModel, map)
            // The suspend success callback is passed straight to asynchronousResultAutoError,
            // unlike the other calls, which go through asynchronousResult with a result handler.
            asynchronousResultAutoError(request, success)
        }
    }
}
