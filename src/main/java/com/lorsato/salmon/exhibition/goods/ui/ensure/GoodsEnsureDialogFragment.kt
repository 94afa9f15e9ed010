/*
 * Dialog anchored to the bottom of the screen with two actions. One opens a web page through
 * Navigator.openWebviewWithPayMode and closes the dialog, and the other only closes it. The layout
 * is inflated lazily with data binding and returned from onCreateView, and the event listener
 * becomes the binding's model once the activity is created. onCreateDialog applies the style
 * before the dialog is built, and onCreateView then stretches the window to full width, pins it to
 * the bottom and sets its animations.
 */
package com.lorsato.salmon.exhibition.goods.ui.ensure

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lorsato.salmon.databinding.GoodsEnsureDialogBinding
import com.lorsato.salmon.nav.Navigator

class GoodsEnsureDialogFragment : DialogFragment() {


    companion object {
        fun newInstance() = GoodsEnsureDialogFragment()
    }

    private val binding by lazy {
        DataBindingUtil.inflate<GoodsEnsureDialogBinding>(layoutInflater, 2131492947, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setModel(eventListener)
    }

    private val eventListener = object : EventListener {
        override fun onRuleClick() {
            Navigator.openWebviewWithPayMode(
                "https://h5.store.example/activity/sh-mini-h5/jcRule/jcRule.html",
                "Goods"
            )
            dismiss()
        }

        override fun onCloseClick() {
            dismiss()
        }
    }

    interface EventListener {
        fun onRuleClick()
        fun onCloseClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog, because the base class reads the
        // theme there.
        setStyle(STYLE_NORMAL, 2131755210)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(2131755520)
        }
        return binding.root
    }
}
