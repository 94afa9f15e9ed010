package com.lorsato.salmon.widget

import android.content.Context
import android.widget.TextView

/**
 * A dialog of the common layout: title, description and two buttons, each looked up once on first use.
 */
class CommonDialog(context: Context) {
    val dialog: CustomDialog by lazy(CommonDialogDialog2(context))
    val tvTitle: TextView? by lazy(CommonDialogTvTitle2(this))
    val tvDesc: TextView? by lazy(CommonDialogTvDesc2(this))
    val tvConfirm: TextView? by lazy(CommonDialogTvConfirm2(this))
    val tvCancel: TextView? by lazy(CommonDialogTvCancel2(this))
}
