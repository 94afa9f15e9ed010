/*
 * Shows the shopping cart screen and hands cart actions to ShoppingCartViewModel, which holds the
 * cart data, selection and edit state. The data-bound layout gets the view model and an
 * EventListener for toolbar and footer buttons. ShoppingCartItemBinder gets an ItemEventListener
 * for actions on each row. The cartItems LiveData carries the list back into the adapter. The cart
 * reloads on each resume, on pull-to-refresh and when a row's countdown ends, and back presses go
 * first to the view model's edit flag.
 */
package com.lorsato.salmon.shoppingcart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorsato.salmon.R
import com.lorsato.salmon.base.BackPressHandler
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.ShoppingCartBaseBinding
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.shoppingcart.model.IShoppingCartModelType
import com.lorsato.salmon.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.salmon.shoppingcart.ui.binding.ShoppingCartItemBinder
import com.lorsato.salmon.shoppingcart.viewmodel.ShoppingCartViewModel
import com.lorsato.salmon.widget.SimpleTwoButtonDialog
import com.lorsato.widget.countdown.JlCountdownView

class ShoppingCartFragment : CBaseFragment(), BackPressHandler {

    companion object {
        /**
         * Both flags are stored in the fragment arguments, so they survive recreation;
         * onActivityCreated reads them back into the view model.
         */
        fun newInstance(showTitleBack: Boolean = false, showInitLoading: Boolean = false): ShoppingCartFragment {
            return ShoppingCartFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TITLE_BACK, showTitleBack)
                    putBoolean(SHOW_INIT_LOADING, showInitLoading)
                }
            }
        }

        private const val SHOW_TITLE_BACK = "show_title_back"
        private const val SHOW_INIT_LOADING = "show_init_loading"
    }

    /**
     * Inflated on first access with no parent, so onCreateView returns this root and
     * onActivityCreated configures the same binding instance.
     */
    private val binding: ShoppingCartBaseBinding
            by lazy { DataBindingUtil.inflate<ShoppingCartBaseBinding>(layoutInflater, R.layout.shopping_cart_fragment, null, false) }

    internal val vm: ShoppingCartViewModel by lazy { getViewModel(ShoppingCartViewModel::class.java) }

    /**
     * Lazy initialisation is needed here: adapterListener is declared further down, so an eager
     * initializer would run before that field is set.
     */
    private val shoppingCartAdapter: ShoppingCartItemBinder by lazy { ShoppingCartItemBinder(adapterListener) }

    private val adapterListener = object : ShoppingCartItemBinder.ItemEventListener {

        override fun onCleanAllInvalidGoods() {
            vm.removeInvalidItems()
        }

        override fun onSelect(model: ShoppingCartGoodsVhModel) {
            vm.toggleItemSelect(model)
        }

        override fun gotoExhibition(id: Long) {
            Navigator.gotoExhibition(IExhibitionService.RouterMeetingBean(id), "shoppingCart")
        }

        override fun gotoGoodsDetail(id: Long) {
            Navigator.gotoGoodsDetail(IExhibitionService.RouterBean(id), "shoppingCart")
        }

        override fun onExhibitionAllSelect(exhibitionId: Long) {
            vm.toggleExhibitionSelect(exhibitionId)
        }

        override fun onIncreaseClick(model: ShoppingCartGoodsVhModel) {
            vm.increaseQuantity(model)
        }

        override fun onReduceClick(model: ShoppingCartGoodsVhModel) {
            vm.decreaseQuantity(model)
        }

        // When a row's countdown finishes, the whole cart is reloaded rather than just that one
        // row being updated.
        override fun onEnd(view: JlCountdownView) {
            vm.loadCart()
        }
    }

    private val eventListener = object : EventListener {
        override fun onBackClick() {
            // The activity's back navigation runs only when the view model's callback passes true.
            vm.runIfNotEditing {
                if (it) requireActivity().onBackPressed()
            }
        }

        override fun onSelectAllClick() {
            vm.toggleSelectAll()
        }

        override fun onEditDeleteClick() {
            // The view model supplies the prompt text. Selected items are removed only after the
            // confirm button is pressed, and cancel just dismisses the dialog.
            vm.confirmDelete {
                val dialog = SimpleTwoButtonDialog(requireContext())
                dialog.setDescText(it)
                dialog.setCancelText(R.string.no)
                dialog.setConfirmText(R.string.yes)
                dialog.setConfirmListener(View.OnClickListener {
                    dialog.dismiss()
                    vm.removeSelectedItems()
                })
                dialog.setCancelListener(View.OnClickListener {
                    dialog.dismiss()
                })
                dialog.show()
            }
        }

        override fun onEditClick() {
            vm.enterEditMode()
        }

        override fun onPayClick() {
            vm.submitOrder {
                Navigator.gotoOrderConfirm(it, "shoppingcart")
            }
        }

        override fun onGoodsListClick() {
            Navigator.gotoMainTab(0, "shoppingcart")
        }

        override fun onEditSelectAllClick() {
            vm.onSelectAllClick()
        }

        override fun onEditDoneClick() {
            vm.clearEditFlag()
        }
    }

    /**
     * Returns the view model's consumeEditFlag result unchanged as this handler's answer to the
     * back press.
     */
    override fun backPress(): Boolean {
        return vm.consumeEditFlag()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, and then
        // setLoadingState is skipped.
        arguments?.let {
            vm.setLoadingState(it.getBoolean(SHOW_TITLE_BACK), it.getBoolean(SHOW_INIT_LOADING))
        }
        binding.setViewModel(vm)
        binding.setHandler(eventListener)
        binding.recyclerView.adapter = shoppingCartAdapter
        binding.refreshLayout.setOnRefreshListener { vm.loadCart() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the adapter only receives lists while the view exists.
        vm.cartItems.observe(viewLifecycleOwner, Observer<List<IShoppingCartModelType>> {
            shoppingCartAdapter.setItems(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cart reloads on every resume, including a return from the goods detail, exhibition
        // or order confirmation screens.
        vm.loadCart()
    }

    /**
     * Implemented by eventListener and passed to the layout through setHandler; the layout's views
     * call these methods.
     */
    interface EventListener {
        fun onBackClick()
        fun onSelectAllClick()
        fun onEditDeleteClick()
        fun onEditClick()
        fun onPayClick()
        fun onGoodsListClick()
        fun onEditSelectAllClick()
        fun onEditDoneClick()
    }
}
