/*
 * Wraps a CustomDialog that shows a description with confirm and cancel labels, set through
 * chained setters that each return this. The dialog is built only on first use. Each TextView is
 * looked up in the dialog's content view only when a setter first touches it, so the setters can
 * be called in any order before show.
 */
package com.lorsato.salmon.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lorsato.salmon.R

class SimpleTwoButtonDialog(context: Context) {

    private val dialog: CustomDialog by lazy {
        CustomDialog.Builder(context).apply {
            setContentLayout(R.layout.dialog_simple_text_double_button)
            setHeight2(146)
            setWidth2(280)
            setCancelOnTouchOutside2(true)
        }.build()
    }

    /**
     * Each lookup runs once on first access, and contentV must be non-null by then or the !!
     * throws.
     */
    private val tvDesc: TextView by lazy { dialog.contentV!!.findViewById<TextView>(R.id.tvDesc) }
    private val tvConfirm: TextView by lazy { dialog.contentV!!.findViewById<TextView>(R.id.tvConfirm) }
    private val tvCancel: TextView by lazy { dialog.contentV!!.findViewById<TextView>(R.id.tvCancel) }

    fun setDescText(desc: Int): SimpleTwoButtonDialog {
        tvDesc.setText(desc)
        return this
    }

    fun setDescText(tip: String): SimpleTwoButtonDialog {
        tvDesc.text = tip
        return this
    }

    fun setConfirmText(text: Int): SimpleTwoButtonDialog {
        tvConfirm.setText(text)
        return this
    }

    fun setConfirmListener(confirmListener: View.OnClickListener): SimpleTwoButtonDialog {
        tvConfirm.setOnClickListener(confirmListener)
        return this
    }

    fun setCancelText(text: Int): SimpleTwoButtonDialog {
        tvCancel.setText(text)
        return this
    }

    fun setCancelListener(cancelListener: View.OnClickListener): SimpleTwoButtonDialog {
        tvCancel.setOnClickListener(cancelListener)
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * Skips dismissing when the dialog isn't showing, so calling this twice does no harm.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
