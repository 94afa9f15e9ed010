package com.lorsato.salmon.widget

import android.content.Context

/**
 * A dialog of the common layout (title, description and two buttons), built on first use.
 */
class CommonDialog(context: Context) {
    val dialog: CustomDialog by lazy(CommonDialogDialog2(context))
}
