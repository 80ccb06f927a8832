/*
 * Checks that the home screen reports page start and end events to JAnalytics as it moves through
 * its lifecycle, and that the tourist's home counts a visit and a click and sends a buried point
 * to Backend. Each test first counts what JAnalytics already holds and drops that many, so records
 * left by earlier tests in the same process are ignored.
 */
package com.yj.huojiao.push

import cn.jiguang.analytics.android.api.JAnalyticsInterface
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.fragment.TouristsHomeFragment
import com.yj.huojiao.push.PushTesting.app
import com.yj.huojiao.utils.SDKInitUtils
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** page timing and count events (JAnalytics) and the server's buried points, from the tourist's home. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Before
    fun setUp() {
        PushTesting.reset()
        // The SDKs are initialised after the reset, so they start from the cleared state.
        SDKInitUtils.init(app) // what the start runs once the privacy policy is agreed
    }

    @Test
    fun pagesReportTheirTimeOnScreen() {
        val seen = JAnalyticsInterface.getPages().size
        HomeFixture.home().pause().stop().restart().start().resume()
        val pages = JAnalyticsInterface.getPages().drop(seen)
        val home = HomeActivity::class.java.canonicalName
        // Only entries ending in the activity's name count: the first resume gives a start, the
        // pause gives an end, and the final resume gives a second start.
        assertEquals(listOf("start $home", "end $home", "start $home"), pages.filter { it.endsWith(" $home") })
    }

    @Test
    fun theTouristsHomeCountsVisitsAndClicksAndSendsABuriedPoint() {
        val seen = JAnalyticsInterface.getEvents().size
        val home = HomeFixture.home().get()
        home.tab<TouristsHomeFragment>(0).requireView().findViewById<android.view.View>(R.id.stationed_platform_btn).performClick()
        val events = JAnalyticsInterface.getEvents().drop(seen).map { it.eventId to it.extra }
        // The list must match exactly, in this order: the visit is counted with no extras, then
        // the click with its place.
        assertEquals(listOf("tourists_visit" to emptyMap(), "tourists_click" to mapOf("place" to "4")), events)

        // The buried point is sent asynchronously, so the test polls Backend and matches its JSON
        // as text.
        TestApp.waitUntil { Backend.buriedPoints.any { "\"page_id\":\"index\"" in it.toString() && "\"role\":\"tourist\"" in it.toString() } }
    }
}
