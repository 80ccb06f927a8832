/*
 * Robolectric tests of buying in the H5 shop, driven through the real home screen. HomeFixture
 * builds the home activity against the in-process Backend, and each test logs in a guild user with
 * its own phone number. A tab fragment's existing view is bound to its view binding and clicked,
 * then the H5 page is reached through WebPage, which calls bridge handlers and reads their JSON
 * answers. Backend.state reads the store to check what was granted, and TestApp.waitUntil polls
 * until asynchronous loads reach the views.
 */
package com.yj.huojiao.modules.web

import android.view.View
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.FragmentFindAnchorBinding
import com.yj.huojiao.databinding.FragmentGuildPCenterBinding
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.home.HomeFixture.started
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.main.fragment.FindAnchorFragment
import com.yj.huojiao.modules.main.fragment.GuildPCenterFragment
import huojiao.backend.Backend
import huojiao.backend.Store
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying cards and props in the H5 shop: WeChat Pay and Alipay from the page, and the membership the guild centre shows. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Runs before every test so that logins, grants and dialogs from one test don't carry into the
     * next.
     */
    @Before
    fun setUp() = HomeFixture.reset()

    /**
     * Each call logs in and builds a fresh home, so calling it again after a backend change
     * reloads the centre with the new state. Tab index 3 is the guild centre.
     */
    private fun guildCenter(phone: String): FragmentGuildPCenterBinding {
        HomeFixture.login(phone, "GUILD")
        return FragmentGuildPCenterBinding.bind(HomeFixture.home().get().tab<GuildPCenterFragment>(3).requireView())
    }

    @Test
    fun buyingACardPaysNeitherByWeChatNorByAlipayHere() {
        val b = guildCenter("13600000001")
        b.guildPCenterMallLayout.propKanIv.performClick()
        val home = b.root.context as android.app.Activity
        // The click only starts an activity; shown() matches the started intent against the
        // expected shop URL, including recommendPropType=2, and discards its first element.
        val (_, page) = WebPage.shown(home.started(), "${Backend.url}/coinsPackages/appBuyCard/index?recommendPropType=2")

        // WeChat is not installed: the page hears the payment failed, and the user is told why
        val wx = page.call("wxPay", """{"nonceStr":"n1","partnerId":"p1","prepayId":"wx1","timeStamp":"1700000000","sign":"s1"}""")
        // The `!!` makes a missing bridge answer fail here instead of in the JSON parse.
        JSONObject(page.answer(wx)!!).let {
            assertEquals("failure", it.getString("type"))
            assertEquals("您的设备未安装微信客户端", it.getString("message"))
        }
        // Alipay never completes a payment here: the page hears it was not paid
        val ali = page.call("aliPay", """{"sign":"alipay_sdk=1&biz_content=card"}""")
        assertEquals("cancel", JSONObject(page.answer(ali)!!).getString("type"))
        // Summing all the user's prop counts proves that neither payment path granted anything.
        assertEquals(0, Backend.state { s -> s.byPhone("13600000001").props.values.sum() })
    }

    @Test
    fun theGuildCentreShowsTheMembershipOnlyOnceBoughtAndAsksForTheRealName() {
        var b = guildCenter("13600000002")
        // Both conditions show the centre's data has loaded; asserting before that would race the
        // network response.
        TestApp.waitUntil { b.vipIv.visibility == View.GONE && b.identityAuthenticationConditions.btnStatus.text.isNotEmpty() }
        assertEquals(View.VISIBLE, b.imgVip.visibility)
        b.imgVip.performClick()
        val home = b.root.context as android.app.Activity
        // started() returns the latest intent launched from the home activity.
        assertEquals(URLConstant.MY_ENTITLEMENT, home.started().getStringExtra("url"))
        assertEquals("立即认证", b.identityAuthenticationConditions.btnStatus.text.toString())
        b.identityAuthenticationConditions.btnStatus.performClick()
        assertEquals(URLConstant.PROCESS_INFO + "?from=0", home.started().getStringExtra("url"))

        // The grant only changes the backend, so the binding is rebuilt at the next line to see
        // it.
        Backend.grantVip("13600000002", 30)
        b = guildCenter("13600000002")
        TestApp.waitUntil { b.imgVip.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.vipIv.visibility)
    }

    @Test
    fun moreViewsOfAnchorsAreBoughtInTheBottomSheet() {
        HomeFixture.resume("13900000021", "小雨")
        HomeFixture.login("13600000003", "GUILD")
        HomeFixture.recruit("13600000003", "颜值主播招募", status = Store.OPENING)
        val controller = HomeFixture.home()
        val fragment = controller.get().tab<FindAnchorFragment>(0)
        val b = FragmentFindAnchorBinding.bind(fragment.requireView())
        TestApp.waitUntil { (b.reyAnchorCard.adapter?.itemCount ?: 0) > 0 }
        assertEquals("", b.watchCountText.text.toString()) // no views bought
        b.btnAddWatchCount.performClick()
        // The sheet's view is created asynchronously after the click, so the tag lookup is polled.
        TestApp.waitUntil { fragment.childFragmentManager.findFragmentByTag("WebViewBottomDialog")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("WebViewBottomDialog") as WebViewBottomDialog
        val url = "${Backend.url}/coinsPackages/appBuyCard/index?recommendPropType=2"
        val page = WebPage(sheet.requireView()).loaded(url)
        // Prop type 2 matches recommendPropType=2 in the URL, which is the type whose count the
        // fragment shows.
        Backend.grantProp("13600000003", 2, 5) // the test's own purchase
        // The bridge event makes the fragment refetch, so the text becomes the count of 5 granted
        // above.
        page.call("emitUpdatePropCount")
        TestApp.waitUntil { b.watchCountText.text.toString() == "剩余查看次数：5" }

        // the system rebuilds the screen: the sheet loads its page again, and closes from it
        val restored = controller.recreate().get().dialog("WebViewBottomDialog")
        WebPage(restored).loaded(url).call("closeWeb")
        // findFragment recovers the dialog that owns the restored view; closeWeb must remove that
        // dialog only.
        TestApp.waitUntil { !FragmentManager.findFragment<WebViewBottomDialog>(restored).isAdded }
        // Closing the sheet must not finish the activity that hosts it.
        assertEquals(false, controller.get().isFinishing)
    }
}
