/*
 * Puts the loading layout in an inner AlertDialog with a transparent, undimmed window. show and
 * dismiss act on that inner dialog instead of on this Dialog, and a touch outside it does not
 * close it.
 */
package com.yj.huojiao.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.yj.huojiao.R

class LoadingDialog(context: Context) : Dialog(context) {

    private val dialog = AlertDialog.Builder(context)
        .apply {
            val inflate =
                View.inflate(context, R.layout.dialog_loading, null)
            setView(inflate)
        }.create()

    init {
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)

        // A dim amount of 0 leaves the screen behind the spinner as it is, without darkening it.
        dialog.window?.setDimAmount(0f)
    }


    override fun show() {
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }

}
