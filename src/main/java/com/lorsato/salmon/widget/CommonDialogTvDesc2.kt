/*
 * Finds the tv_desc TextView in a CommonDialog's content view, throwing if that contentV is null.
 */
package com.lorsato.salmon.widget

import android.widget.TextView

import com.lorsato.salmon.R

class CommonDialogTvDesc2(private val commonDialog: CommonDialog) : () -> TextView? {
    override fun invoke(): TextView? {
        return commonDialog.dialog.contentV!!.findViewById(R.id.tv_desc)
    }

}
