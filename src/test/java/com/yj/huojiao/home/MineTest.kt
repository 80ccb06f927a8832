/*
 * Robolectric tests of the mine tab (index 3) for a scout, a merchant and a guild admin. Each test
 * seeds a login and backend records, builds the home, binds the tab's view and waits for loaded
 * text before asserting or tapping. Two helpers turn a service list into its row titles and the
 * VIP image into its resource id, so assertions compare titles and drawables rather than
 * positions.
 */
package com.yj.huojiao.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.DialogVerifiedBinding
import com.yj.huojiao.databinding.FragmentGuildPCenterBinding
import com.yj.huojiao.databinding.FragmentScoutPCenterBinding
import com.yj.huojiao.databinding.ItemScoutPCUserInfoBinding
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.home.HomeFixture.row
import com.yj.huojiao.home.HomeFixture.started
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.fragment.GuildPCenterFragment
import com.yj.huojiao.modules.main.fragment.MCHPCenterFragment
import com.yj.huojiao.modules.main.fragment.ScoutPCenterFragment
import com.yj.huojiao.modules.web.URLConstant
import huojiao.backend.Backend
import huojiao.backend.Scout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** the "mine" tab of a scout, a guild and a merchant, with the membership state the backend reports (a new and a bought one: PaymentTest). */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun setUp() = HomeFixture.reset()

    /**
     * Maps every adapter position to that row's tv_title text. An empty adapter gives an empty
     * list; a null adapter throws.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * createdFromResId is the resource id the Robolectric shadow records for the drawable, so it
     * compares directly with R.drawable ids.
     */
    private fun FragmentGuildPCenterBinding.vipImage() = shadowOf(imgVip.drawable).createdFromResId

    @Test
    fun scoutMineShowsTheScoutAndAsksForRealNameBeforeTheIncome() {
        val scout = HomeFixture.login("13700000021", "SCOUT")
        // The scout record is added straight into backend state, and its name is what the wait
        // below looks for.
        Backend.state { s -> s.scouts.add(Scout(s.nextId(), scout.id).apply { name = "星探小王" }) }
        val home = HomeFixture.home().get()
        val b = FragmentScoutPCenterBinding.bind(home.tab<ScoutPCenterFragment>(3).requireView())
        val info = ItemScoutPCUserInfoBinding.bind(b.rcyScoutPCenter.row(0))
        TestApp.waitUntil { info.tvScoutName.text == "星探小王" }

        // Tapping the income entry first brings up the verified dialog. Only confirming it opens
        // the process info page with from=0.
        info.tvScoutIncomeInfo.performClick()
        DialogVerifiedBinding.bind(home.dialog("VerifiedDialog")).confirmSbv.performClick()
        assertEquals(URLConstant.PROCESS_INFO + "?from=0", home.started().getStringExtra("url"))
    }

    @Test
    fun merchantMineShowsAMembershipAboutToEndAndItsMemberServices() {
        HomeFixture.login("13800000022", "MCH")
        // The test expects a grant of 3 to show the renew image and to list the exclusive package
        // service.
        Backend.grantVip("13800000022", 3)
        val home = HomeFixture.home().get()
        val b = FragmentGuildPCenterBinding.bind(home.tab<MCHPCenterFragment>(3).requireView())
        // Two separate waits are used because the service list and the VIP image fill in
        // independently.
        TestApp.waitUntil { b.guildPCenterOtherServiceLayout.otherServiceRv.titles().contains("专属套餐") }
        TestApp.waitUntil { b.imgVip.drawable != null }
        assertEquals(R.drawable.ic_vip_to_renew, b.vipImage())
    }

    @Test
    fun aGuildAdminsMineOffersAnEndedMembershipAgainAndLeadsToTheGuildHomeAndStaff() {
        val admin = HomeFixture.login("13800000023", "GUILD")
        // A grant of -1 is expected to show the open image and to leave the exclusive package
        // entry out.
        Backend.grantVip("13800000023", -1)
        val home: HomeActivity = HomeFixture.home().get()
        val b = FragmentGuildPCenterBinding.bind(home.tab<GuildPCenterFragment>(3).requireView())
        TestApp.waitUntil { b.positionTv.text == "星火公会·招募官" && b.guildPCenterOtherServiceLayout.otherServiceRv.titles().contains("才艺专区") }
        assertEquals(R.drawable.ic_vip_to_open, b.vipImage())
        assertFalse(b.guildPCenterOtherServiceLayout.otherServiceRv.titles().contains("专属套餐"))

        val services = b.guildPCenterOtherServiceLayout.otherServiceRv
        // Rows are found by the index of their title rather than a fixed position, so the order of
        // services does not matter here.
        services.row(services.titles().indexOf("公会主页")).performClick()
        // The expected guildId is read from backend state for the admin's guild.
        assertEquals(URLConstant.GUILD_HOME + "?guildId=" + Backend.state { s -> s.guildOf(admin)!!.id }, home.started().getStringExtra("url"))
        services.row(services.titles().indexOf("员工管理")).performClick()
        assertEquals(URLConstant.STAFF_LIST, home.started().getStringExtra("url"))
    }
}
