/*
 * Follows a scout's money through the earnings, withdrawal and bank-card screens. The first test
 * puts a settled profit and a bank card into Backend, withdraws part of it, then checks the
 * balance, the expense row and the withdrawal record. The second starts with no card and walks the
 * binding form through each validation toast in order. It then uploads both ID-card images and
 * checks the stored card. rows returns every row of a pager list as its texts, after settle and a
 * wait for data.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.modules.scout.ScoutMyEarningsActivity
import com.yj.huojiao.modules.scout.ScoutWithdrawActivity
import com.yj.huojiao.modules.scout.fragment.AddBankCardFragment
import com.yj.huojiao.modules.scout.fragment.ScoutWithdrawFragment
import com.yj.huojiao.scout.ScoutTesting.item
import com.yj.huojiao.scout.ScoutTesting.launch
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.pickImage
import com.yj.huojiao.scout.ScoutTesting.scout
import com.yj.huojiao.scout.ScoutTesting.settle
import com.yj.huojiao.scout.ScoutTesting.texts
import com.yj.huojiao.scout.ScoutTesting.toast
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import huojiao.backend.Backend
import huojiao.backend.obj
import huojiao.backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H6 earnings (income and expense), H7 withdrawal and its records, H8 binding a bank card. */
@RunWith(RobolectricTestRunner::class)
class ScoutMoneyTest {

    @Before
    fun setUp() { TestApp.useBackend() }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** the rows of the list [id] in the fragment [tag] of [activity], once loaded */
    private fun rows(activity: FragmentActivity, tag: String, id: Int): List<List<String>> {
        settle()
        val list = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(id)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Each row becomes the list of its texts, so rows can be checked with containsAll.
        return (0 until list.adapter!!.itemCount).map { texts(item(list, it)) }
    }

    private fun earnings() = Robolectric.buildActivity(ScoutMyEarningsActivity::class.java).setup().get()

    @Test
    fun withdrawingFromEarningsShowsAsExpenseAndInTheRecords() {
        val me = phone()
        scout(me)
        Backend.settleScoutProfit(me, 500.0, "主播小美签约")
        // The card is added straight to Backend, with an id from nextId.
        Backend.state { s -> s.byPhone(me).bankCards.add(obj("userBankId" to s.nextId(), "bankCode" to "6222020200112233445", "phone" to me)) }
        var activity = earnings()
        waitUntil { activity.text(R.id.tv_earnings_balance) == "500.00" }
        // single() also checks that the profit gives exactly one income row.
        assertTrue(rows(activity, "f0", R.id.rcy_my_earnings_list).single().containsAll(listOf("+500.00", "主播小美签约")))

        activity.findViewById<View>(R.id.tv_earnings_operate).performClick()
        // The withdrawal screen is built from the intent that earnings started, so it gets the
        // extras earnings put in.
        val withdraw = Robolectric.buildActivity(ScoutWithdrawActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // This screen shows the full card number; the withdrawal record later shows only its last
        // four digits.
        waitUntil { withdraw.text(R.id.tv_bank_name) == "银行卡(6222020200112233445)" }
        val amount = withdraw.findViewById<EditText>(R.id.edit_withdraw_amount)
        amount.setText("800")
        // Typing 800 against a balance of 500 is replaced with "500.0", in a different format from
        // the "500.00" label.
        assertEquals("500.0", amount.text.toString()) // no more than the balance
        amount.setText("200")
        withdraw.findViewById<View>(R.id.btn_withdraw).performClick()
        // The agreement must be ticked before a withdrawal is sent.
        assertEquals("请阅读并同意《自由职业者服务协议》", toast())
        withdraw.findViewById<View>(R.id.iv_is_agree).performClick()
        withdraw.findViewById<View>(R.id.btn_withdraw).performClick()
        // The screen finishes once the withdrawal succeeds.
        waitUntil { withdraw.isFinishing }
        assertEquals("200.00", Backend.state { s -> s.byPhone(me).withdrawals.single().str("money") })

        activity = earnings()
        // 500 minus 200 leaves "300.00", and while the withdrawal is pending the operate button
        // shows its in-progress text.
        waitUntil { activity.text(R.id.tv_earnings_balance) == "300.00" && activity.text(R.id.tv_earnings_operate) == "提现中" }
        activity.findViewById<View>(R.id.line_tab_expenses).performClick()
        // The expenses tab is pager page f1, and the withdrawal is its only row.
        assertTrue(rows(activity, "f1", R.id.rcy_my_earnings_list).single().containsAll(listOf("-200.00", "提现")))
        // While a withdrawal is pending, the operate button opens the records screen.
        activity.findViewById<View>(R.id.tv_earnings_operate).performClick()
        val records = Robolectric.buildActivity(ScoutWithdrawActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rcy_scout_withdraw_record)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The record shows the amount, the under-review status and the card's last four digits,
        // 3445.
        assertTrue(texts(item(list, 0)).containsAll(listOf("200.00", "审核中", "银行卡(3445)")))
    }

    @Test
    fun withdrawingNeedsABankCardWhoseBindingChecksTheFieldsAndUploadsBothIdCardSides() {
        val me = phone()
        scout(me)
        val activity = launch(ScoutWithdrawActivity::class.java) { ScoutWithdrawActivity.open(it, 0, 0.0) }
        // With no card bound, the card link offers to add one.
        waitUntil { activity.text(R.id.tv_change_bank_card) == "添加银行卡" }
        activity.findViewById<EditText>(R.id.edit_withdraw_amount).setText("1")
        activity.findViewById<View>(R.id.btn_withdraw).performClick()
        // A card is required even when an amount is entered.
        assertEquals("请绑定银行卡", toast())
        activity.findViewById<View>(R.id.tv_change_bank_card).performClick()
        settle()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.frame_withdraw_container) }
        assertTrue(page() is AddBankCardFragment)
        assertEquals("张星探", activity.text(R.id.tv_account_name))
        val bind = activity.findViewById<View>(R.id.btn_bind_bankcard)
        // Binding checks the bank-reserved phone first, then the ID card's portrait side, then its
        // emblem side, one toast per tap.
        bind.performClick()
        assertEquals("请输入在银行预留的手机号", toast())
        activity.findViewById<EditText>(R.id.edit_account_phone).setText("13912345678")
        activity.findViewById<EditText>(R.id.edit_account_bankcard).setText("6222020200112233445")
        bind.performClick()
        assertEquals("请上传身份证人像面", toast())
        pickImage(activity, activity.findViewById(R.id.card_front_of_id_card))
        bind.performClick()
        assertEquals("请上传身份证国徽面", toast())
        pickImage(activity, activity.findViewById(R.id.card_reverse_side_of_id_card))
        bind.performClick()

        // After binding, the container switches back to the withdrawal fragment, which shows the
        // new card.
        waitUntil { page() is ScoutWithdrawFragment && page()!!.view != null && activity.text(R.id.tv_bank_name) == "银行卡(6222020200112233445)" }
        val card = Backend.state { s -> s.byPhone(me).bankCards.single() }
        assertEquals("13912345678", card.str("phone"))
        val sides = listOf(card.str("idCardFront")!!, card.str("idCardBack")!!)
        // The two sides must be different URLs, each ending in a key of Backend.objects, so both
        // images were uploaded. The URLs are printed if the check fails.
        assertTrue(sides.toString(), sides.distinct().size == 2 && sides.all { url -> Backend.objects.keys.any { url.endsWith(it) } })
    }
}
