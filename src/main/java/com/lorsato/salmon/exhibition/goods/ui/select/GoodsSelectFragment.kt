/*
 * Shows a bottom-anchored dialog for choosing a goods item's attributes and quantity, then hands
 * the choice back to the calling fragment. The caller uses show(), which packs the id and two mode
 * flags into arguments; onActivityCreated passes them to GoodsSelectViewModel, binds the layout
 * and starts observing. Each selectLiveData emission refills the image-attribute and
 * text-attribute lists and sets the stock limit on the quantity view, while attribute clicks and
 * quantity changes flow back into the view model. Cart or buy clicks ask the view model to
 * confirm, and its callback delivers a SelectData through the target fragment's onActivityResult
 * before dismissing.
 */
package com.lorsato.salmon.exhibition.goods.ui.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseDialogFragment
import com.lorsato.salmon.databinding.GoodsSelectFragmentBinding
import com.lorsato.salmon.exhibition.goods.ui.select.binder.SelectImageBinder
import com.lorsato.salmon.exhibition.goods.ui.select.binder.SelectVhBinder
import com.lorsato.salmon.exhibition.goods.viewmodel.GoodsSelectViewModel
import com.lorsato.salmon.widget.AddSubNumberView
import java.io.Serializable

class GoodsSelectFragment : CBaseDialogFragment() {

    /**规格图，文字**/
    private val adapterListener = AdapterListener()

    /**
     * Inflated lazily with no parent; onCreateView and onActivityCreated share this one instance,
     * created on first access.
     */
    private val binding: GoodsSelectFragmentBinding by lazy {
        DataBindingUtil.inflate<GoodsSelectFragmentBinding>(
            layoutInflater,
            R.layout.exhibition_goods_select_fragment,
            null,
            false
        )
    }

    /**
     * The argument keys are instance fields, so newInstance reads them through the fresh instance
     * f before setting its arguments.
     */
    private val KEY_PITEM_ID = "key_pitem_id"
    private val KEY_CART_MODE = "key_cart_mode"
    private val KEY_BUY_MODE = "key_buy_mode"

    private val vm: GoodsSelectViewModel by lazy {
        getViewModel(GoodsSelectViewModel::class.java)
    }

    companion object {
        /**
         * Extra key under which setResult stores the SelectData and getSelectData reads it back.
         */
        private var RESULT_DATA_INFO = "select_data"

        private fun newInstance(
            pitemId: Long,
            cartMode: Boolean,
            buyMode: Boolean
        ): GoodsSelectFragment {
            val f = GoodsSelectFragment()
            val arg = Bundle()
            arg.putLong(f.KEY_PITEM_ID, pitemId)
            arg.putBoolean(f.KEY_CART_MODE, cartMode)
            arg.putBoolean(f.KEY_BUY_MODE, buyMode)
            f.arguments = arg
            return f
        }

        /**
         * Returns null when the intent has no extra under this key or the extra is not a
         * SelectData.
         */
        fun getSelectData(intent: Intent): SelectData? {
            return intent.getSerializableExtra(RESULT_DATA_INFO) as? SelectData
        }

        fun show(
            fragmentManager: FragmentManager,
            target: Fragment,
            reqCode: Int,
            pitemId: Long,
            cartMode: Boolean,
            buyMode: Boolean
        ) {
            val f = newInstance(pitemId, cartMode, buyMode)
            // The result goes back through this target fragment and request code; without a
            // target, setResult does nothing.
            f.setTargetFragment(target, reqCode)
            f.show(fragmentManager, f.tag)
        }

        /**
         * Payload returned to the caller; mode is ADD_CART (0) or BUY (1) depending on the button
         * pressed, and defaults to ADD_CART.
         */
        class SelectData(
            val exhibitionParkId: Long,
            val itemId: Long,
            val num: Long,
            val mode: Int = 0
        ) : Serializable {
            companion object {
                // 只加入购物车
                val ADD_CART: Int = 0

                // 下单
                var BUY: Int = 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFull)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // cartMode feeds setStatusOk and buyMode feeds setEntryOpen; with no arguments none of
        // these setters is called.
        arguments?.let {
            vm.setGoodsId(it.getLong(KEY_PITEM_ID))
            vm.setStatusOk(it.getBoolean(KEY_CART_MODE))
            vm.setEntryOpen(it.getBoolean(KEY_BUY_MODE))
        }
        // Binding is set up before setupView and subscribeUI, so the adapters and quantity
        // listener are attached before vm.initData runs.
        binding.setViewModel(vm)
        binding.setHandler(eventListener)
        setupView()
        subscribeUI()
    }

    private fun setupView() {
        //规格图，文字
        val layoutManager = FlexboxLayoutManager(context)
        // Both lists wrap their chips in left-aligned rows; each list gets its own layout manager
        // because a layout manager can be attached to only one RecyclerView.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvAttr1.apply {
            adapter = SelectImageBinder(adapterListener)
            this.layoutManager = layoutManager
            // Item animations are turned off, so refilling the list on each emission is not
            // animated.
            itemAnimator = null
        }

        //规格文字
        val mLayoutManager = FlexboxLayoutManager(context)
        mLayoutManager.flexDirection = FlexDirection.ROW
        mLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvAttr2.apply {
            adapter = SelectVhBinder(adapterListener)
            this.layoutManager = mLayoutManager
            itemAnimator = null
        }

        // Every quantity change is pushed into the view model through setCount.
        binding.numberView.setOnAmountChangeListener(amountChangeListener)
    }

    private fun subscribeUI() {
        // The fragment is the lifecycle owner; each emission replaces both attribute lists and
        // updates the stock cap on numberView.
        vm.selectLiveData.observe(this, Observer {
            if (binding.rvAttr1?.adapter is SelectImageBinder) {
                (binding.rvAttr1.adapter as SelectImageBinder).setItems(it.attrImageList)
            }
            if (binding.rvAttr2?.adapter is SelectVhBinder) {
                (binding.rvAttr2!!.adapter as SelectVhBinder).setItems(it.attrList)
            }
            binding.numberView.setGoodsStorage(it.inventory)
        })
        // Loading starts only after the observer is attached.
        vm.initData()
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are applied on every resume: full width, content height, pinned to
        // the bottom of the screen.
        setStyle()
    }

    private fun setStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
        val window = dialog?.window
        val wm = window?.attributes
        wm?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wm?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wm?.gravity = Gravity.BOTTOM
        window?.attributes = wm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the same lazily inflated root each time the view is created.
        return binding.root
    }

    /**规格图或规格文字的回调*/
    private inner class AdapterListener : SelectImageBinder.SelectImageListener,
        SelectVhBinder.SelectVhListener {
        /**
         * Only selections are forwarded; a click reported as a deselection is ignored, and both
         * lists route to the same vm.selectAttr.
         */
        override fun onImageAttrClick(isSeleted: Boolean, position: Int, name: String) {
            if (isSeleted) {
                vm.selectAttr(position, name)
            }
        }

        override fun onAttrClick(isSeleted: Boolean, position: Int, name: String) {
            if (isSeleted) {
                vm.selectAttr(position, name)
            }
        }
    }

    /**事件点击回调*/
    private val eventListener = object : EventListener {

        override fun onClose() {
            dismiss()
        }

        // onAddCartClick and onAddCartConfirm produce the same ADD_CART result.
        override fun onAddCartClick() {
            setResult(SelectData.ADD_CART)
        }

        override fun onAddCartConfirm() {
            setResult(SelectData.ADD_CART)
        }

        override fun onBuyClick() {
            setResult(SelectData.BUY)
        }

        // Does nothing when no target fragment is set. Otherwise vm.confirmSelection hands
        // pitemId, item id and amount to the callback; for example, (5, 12, 2) with BUY becomes
        // SelectData(5, 12, 2, 1). The dialog stays open until the view model invokes that
        // callback.
        private fun setResult(mode: Int) {
            targetRequestCode.also { reqCode ->
                (targetFragment)?.also { target ->
                    vm.confirmSelection { pitemId, id, amount ->
                        val intent = Intent().putExtra(
                            RESULT_DATA_INFO,
                            SelectData(pitemId, id, amount, mode)
                        )
                        // The target's onActivityResult is called directly with RESULT_OK, then
                        // the dialog closes.
                        target.onActivityResult(reqCode, Activity.RESULT_OK, intent)
                        dismiss()
                    }
                }
            }
        }
    }

    private val amountChangeListener = object : AddSubNumberView.AmountChangeListener {
        override fun onAmountChanged(addSubNumberView: View?, num: Long) {
            vm.setCount(num)
        }
    }

    /**
     * Implemented by eventListener and bound as the layout's handler, so the layout's buttons call
     * these methods.
     */
    interface EventListener {
        fun onClose()

        fun onAddCartClick()

        fun onBuyClick()

        fun onAddCartConfirm()
    }
}
