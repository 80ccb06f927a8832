package com.yj.huojiao.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.hyphenate.chat.EMClient
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.MMKVUtils
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import huojiao.backend.Guild
import huojiao.backend.GuildUser
import huojiao.backend.Recruit
import huojiao.backend.Resume
import huojiao.backend.Store
import huojiao.backend.User
import huojiao.backend.obj
import huojiao.backend.set
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The state the home and session tests start from: a signed-in user of a role, and what the others have published. */
object HomeFixture {

    /** a clean backend and a signed-out app */
    fun reset() {
        // The app is pointed at the test backend before that backend's state is wiped.
        TestApp.useBackend()
        Backend.reset()
        // Clearing the stored login and the IM session leaves the app signed out, whatever the
        // previous test did.
        SpUtil.getInstance().userInfo = null
        EMClient.getInstance().logout(true)
        // the once-a-day prompts show again
        listOf("isShowUpdateDialog", "isShowNoticeTipsDialog").forEach { MMKVUtils.mmKVAppConfig.removeValueForKey(it) }
    }

    /** the user with this phone as [role] (a guild admin for GUILD/MCH), signed in the way a login leaves the app */
    fun login(phone: String, role: String): User {
        // Role, guild and token are set inside one state block, so the login JSON is built from
        // the changed user.
        val json = Backend.state { s ->
            val u = s.byPhone(phone)
            u.role = role
            // GUILD and MCH users need a guild. One without a guild gets "星火公会" as its admin, and
            // an existing guild membership is kept.
            if ((role == "GUILD" || role == "MCH") && s.guildUserOf(u) == null) guildOf(s, u, "星火公会")
            s.loginSuccess(u, s.issueToken(u))
        }
        // The app counts as signed in when it holds the same JSON a real login returns, parsed
        // into LoginSuccess.
        SpUtil.getInstance().userInfo = Gson().fromJson(json.toString(), LoginSuccess::class.java)
        // The user is read again in a new state call, so it carries the role set above.
        return Backend.state { it.byPhone(phone) }
    }

    fun guildOf(s: Store, owner: User, name: String): Guild {
        val g = Guild(s.nextId(), s.company(name), owner.id)
        g.info["guildId"] = g.id; g.info["guildName"] = name; g.info["guildIcon"] = ""
        s.guilds.add(g)
        // The owner joins as admin with the job name "招募官"; MineTest expects "星火公会·招募官" from this.
        s.guildUsers.add(GuildUser(s.nextId(), g.id, owner.id).apply { isAdmin = true; jobName = "招募官" })
        return g
    }

    /** a recruitment order of the guild user with this phone, open unless [status] says otherwise */
    fun recruit(phone: String, position: String, type: String = "娱乐主播", status: Int = Store.OPENING): String = Backend.state { s ->
        val u = s.byPhone(phone)
        // Any phone can publish: a user without a guild becomes GUILD with a new guild, which the
        // non-null guildOf below relies on.
        if (s.guildUserOf(u) == null) { u.role = "GUILD"; guildOf(s, u, "星火公会") }
        val r = Recruit(s.nextId(), u.id, s.guildOf(u)!!.id)
        r.status = status
        // 30 days ahead is 30 × 86,400,000 ms = 2,592,000,000 ms, so the order stays valid through
        // any test.
        r.invalidAt = System.currentTimeMillis() + 30 * 86_400_000L
        r.f = obj("positionName" to position, "anchorType" to type, "minSalary" to 5, "maxSalary" to 10, "signUpType" to 1)
        s.recruits.add(r)
        r.id
    }

    /** a complete CV of the anchor with this phone */
    fun resume(phone: String, name: String, vararg tagIds: String): String = Backend.state { s ->
        val u = s.byPhone(phone)
        // The second value takes a fresh id of its own, so it differs from r.id and from every
        // other resume's.
        val r = Resume(s.nextId(), "sec" + s.nextId())
        // The resume and the user point at each other.
        r.userId = u.id; u.resumeId = r.id
        r.cv["avatar"] = "{host}/a.png"; r.cv["anchorName"] = name; r.cv["gender"] = 2; r.cv["anchorIntention"] = "1"
        // The tag ids are stored as given; HomeTest filters anchors by tag "101".
        r.cv["region"] = "浙江 杭州"; r.cv["selfIntroduction"] = "你好"; r.cv["tagIds"] = tagIds.toList()
        r.cv["albumList"] = JsonArray().apply { add(obj("id" to s.nextId(), "url" to "{host}/c.png", "type" to 1)) }
        r.live = false
        s.resumes.add(r)
        r.id
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent is a plain
     * launch.
     */
    fun home(intent: Intent? = null): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()

    /**
     * taps a home tab (0 home, 1 square, 2 messages, 3 mine) and gives its fragment once it is the one shown (resumed, so
     * it has asked for its data; the pager keeps every tab's view up from the start)
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> HomeActivity.tab(index: Int): T {
        // The ids are in tab order, not in the order of their numbers: tab 1 is line_tab_4 and tab
        // 3 is line_tab_3.
        findViewById<View>(listOf(R.id.line_tab_1, R.id.line_tab_4, R.id.cons_tab_2, R.id.line_tab_3)[index]).performClick()
        // The wait is on resumed rather than on the view, because every tab's view exists before
        // the tab is shown.
        TestApp.waitUntil { fragmentList[index].isResumed }
        return fragmentList[index] as T
    }

    /** the dialog fragment shown with this tag (by the activity or one of its fragments), once its view is up */
    fun FragmentActivity.dialog(tag: String): View {
        // A dialog shown by a fragment sits in that fragment's child manager, so every level is
        // searched. The result stays null until the dialog's view exists.
        fun find(fm: FragmentManager): View? = (fm.findFragmentByTag(tag) as DialogFragment?)?.view
            ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        var view: View? = null
        // The view is kept from the same pass that ends the wait, so there is no second lookup.
        TestApp.waitUntil { find(supportFragmentManager)?.also { view = it } != null }
        return view!!
    }

    /** waits for [done] while the main looper's clock moves on (frames, animations, delayed posts run) */
    fun later(done: () -> Boolean) = TestApp.waitUntil {
        // Each check moves the main looper's clock on by 20 ms, so delayed posts and animations
        // get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** the row at [position] of a list, once laid out */
    fun RecyclerView.row(position: Int): View {
        var view: View? = null
        later {
            val holder = findViewHolderForAdapterPosition(position)
            // A row is taken only when layout is done, no adapter update is pending and the holder
            // is bound to this very position, so a stale or recycled row is never returned.
            if (!isLayoutRequested && !hasPendingAdapterUpdates() && holder?.bindingAdapterPosition == position) view = holder.itemView
            view != null
        }
        return view!!
    }

    /** the activity this one started last, waiting for it */
    fun android.app.Activity.started(): Intent {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity takes the intent off the queue, so the next call
        // returns the activity started after it.
        TestApp.waitUntil { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
