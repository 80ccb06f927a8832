/*
 * Holds one guild's info and sends edits to its icon, scale type, operation platforms, description
 * and news. Each edit method first reads guildId from guildInfo. If guildInfo has no value or no
 * guildId, the method returns without a request or callback, so guildInfo must be filled before
 * any edit. Each request is launched in viewModelScope and handed to asynchronousResultAutoError
 * together with a success callback.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.GuildInfoBean
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean
import kotlinx.coroutines.launch

class EditGuildInfoViewModel : BaseViewModel() {

    /**
     * Source of the guildId that every edit method reads.
     */
    var guildInfo = MutableLiveData<GuildInfoBean>()
    /**
     * Set only by fetchEditGuildOperatingPlatform, after its edit succeeds.
     */
    var operationPlatformNames = MutableLiveData<List<String>>()

    fun fetchGuildDetail(guildId: String?): Unit {
        // A null id skips the request entirely.
        if (null == guildId) return;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = EditGuildInfoViewModelFetchGuildDetailClosure1x1(this@EditGuildInfoViewModel, guildId),
                success = EditGuildInfoViewModelFetchGuildDetailClosure1x2(this@EditGuildInfoViewModel)
            );
        };
    }

    fun fetchEditGuildIcon(url: String?, success: suspend (t: Any?) -> Unit): Unit {
        if (null == url) return;
        // guildId is read once, before launch, so the request uses the id held at call time.
        val guildId = guildInfo.value?.guildId ?: return;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = EditGuildInfoViewModelFetchEditGuildIconClosure1x1(this@EditGuildInfoViewModel, guildId, url),
                success = success,
            );
        };
    }

    /**
     * Unlike the string edits, there is no null check on the value, only on guildId.
     */
    fun fetchEditGuildScaleType(scaleType: Int, success: suspend (t: Any?) -> Unit): Unit {
        val guildId = guildInfo.value?.guildId ?: return;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = EditGuildInfoViewModelFetchEditGuildScaleTypeClosure1x1(this@EditGuildInfoViewModel, guildId, scaleType),
                success = success,
            );
        };
    }

    fun fetchEditGuildOperationPlatformIds(ids: List<String>, success: suspend (t: Any?) -> Unit): Unit {
        val guildId = guildInfo.value?.guildId ?: return;
        // The body is built as a fastjson object holding the guildId and the id list, not as
        // getRequestBody pairs.
        val json = JSONObject();
        json["guildId"] = guildId;
        json["operationPlatformIds"] = ids;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = EditGuildInfoViewModelFetchEditGuildOperationPlatformIdsClosure1x1(this@EditGuildInfoViewModel, json),
                success = success,
            );
        };
    }

    /**
     * 运营平台选择后的写法：按所选平台的 id 修改，成功后显示其名称
     */
    fun fetchEditGuildOperatingPlatform(items: List<LivePlatformItemBean>?) =
        fetchEditGuildOperationPlatformIds(items.orEmpty().mapNotNull { it.id }) {
            // Runs as the success callback, so names change only after the request succeeds; null
            // items gives an empty list.
            operationPlatformNames.value = items.orEmpty().map { it.name }
        }

    /**
     * Sends only guildId and descContent through apiService.guildEdit; a null descContent sends
     * nothing.
     */
    fun fetchEditGuildDescContent(descContent: String?, success: suspend (t: Any?) -> Unit): Unit {
        if (null == descContent) return;
        val guildId = guildInfo.value?.guildId ?: return;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = {
                    apiService.guildEdit(getRequestBody("guildId" to guildId, "descContent" to descContent));
                },
                success = success
            );
        };
    }

    /**
     * Same as the description edit, but the body carries breakNews instead.
     */
    fun fetchEditGuildBreakNews(breakNews: String?, success: suspend (t: Any?) -> Unit): Unit {
        if (null == breakNews) return;
        val guildId = guildInfo.value?.guildId ?: return;
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = {
                    apiService.guildEdit(getRequestBody("guildId" to guildId, "breakNews" to breakNews));
                },
                success = success
            );
        };
    }
}
