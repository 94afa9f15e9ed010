/*
 * Builds the shared common dialog: inflates widget_dialog_common into a CustomDialog sized 280 by
 * 164 dp that cancels when touched outside.
 */
package com.lorsato.salmon.widget

import android.content.Context

import com.lorsato.salmon.R

class CommonDialogDialog2(private val context: Context) : () -> CustomDialog {
    override fun invoke(): CustomDialog {
        return CustomDialog.Builder(context).setContentLayout(R.layout.widget_dialog_common)
                .setWidth2(280)
                .setHeight2(164)
                .setCancelOnTouchOutside2(true)
                .build()
    }

}
