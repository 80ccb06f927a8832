/*
 * Shows either the withdrawal form or the withdrawal record list in a single container. An int
 * extra supplied through open picks which one. open writes the jumpType and user_balance extras,
 * and onCreate reads them back with the same keys and defaults.
 */
package com.yj.huojiao.modules.scout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.modules.scout.fragment.ScoutWithdrawFragment
import com.yj.huojiao.modules.scout.fragment.ScoutWithdrawRecordFragment

class ScoutWithdrawActivity : AppCompatActivity() {

    companion object {
        /**
         * With the default arguments, this opens the withdrawal form with a balance of 0.0.
         */
        fun open(context: Context, jumpType: Int = 0, balance: Double = 0.0) {
            context.startActivity(
                Intent(context, ScoutWithdrawActivity::class.java)
                    .putExtra("jumpType", jumpType)
                    .putExtra("user_balance", balance)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scout_withdraw)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        val jumpType = intent.getIntExtra("jumpType", 0)
        // Only the withdrawal form receives the balance. The record list is created without it.
        val balance = intent.getDoubleExtra("user_balance", 0.0)

        val fragment = supportFragmentManager.beginTransaction()
        // Only 0 and 1 add a fragment. Any other jumpType commits an empty transaction, which
        // leaves the container blank.
        when (jumpType) {
            0 -> {
                fragment.replace(
                    R.id.frame_withdraw_container,
                    ScoutWithdrawFragment.newInstance(balance)
                )
            }

            1 -> {
                fragment.replace(
                    R.id.frame_withdraw_container,
                    ScoutWithdrawRecordFragment.newInstance()
                )
            }

        }

        fragment.commit()
    }

}
