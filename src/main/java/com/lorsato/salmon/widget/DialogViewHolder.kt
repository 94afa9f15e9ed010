/*
 * Holds a lazily built CustomDialog with a fixed content layout, 60 by 60 size, and dismissal on
 * outside touch.
 */
package com.lorsato.salmon.widget

import android.content.Context
import com.lorsato.salmon.R

class DialogViewHolder(context: Context) {
    private val dialog: CustomDialog by lazy {
        CustomDialog.Builder(context).apply {
            setContentLayout(R.layout.layout_layer_com_content)
            setHeight2(60)
            setWidth2(60)
            setCancelOnTouchOutside2(true)
        }.build()
    }
}
