/*
 * Contract for reacting to a dialog's confirm or cancel action.
 */
package com.lorsato.salmon.widget

interface DialogCallback {
    fun onConfirm()
    fun onCancel()
}
