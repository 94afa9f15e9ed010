/*
 * Shows the delivery addresses in a list fed by the view model's addresses LiveData and routes
 * clicks from the list and the toolbar. onActivityCreated links the binding to the view model,
 * reads the type argument, observes addresses and starts the first load. After that, refreshData
 * and the refresh button reload the list. The type decides what tapping an address does:
 * CONFIRM_ORDER hands the address back to the calling activity as a result, and MINE just closes
 * it. Adding and editing are passed to the host AddressManagerActivity.
 */
package com.lorsato.salmon.address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorsato.salmon.R
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.address.viewmodel.AddressManagerViewModel
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.AddressManagerBinding
import com.lorsato.salmon.widget.SimpleTwoButtonDialog

class AddressManagerFragment : CBaseFragment() {

    companion object {
        const val TYPE = "type"
        const val CONFIRM_ORDER = "confirm_order"
        const val MINE = "mine"
        const val ADDRESS_BEAN = "address_bean"

        /**
         * Only CONFIRM_ORDER and MINE set a title and give item taps an effect; any other type
         * leaves both unhandled.
         */
        fun newInstance(type: String): AddressManagerFragment {
            val fragment = AddressManagerFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated with no parent and not attached, so onCreateView returns the same root for the life
     * of this fragment instance.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<AddressManagerBinding>(
            layoutInflater, R.layout.address_fragment_manager, null, false
        )
    }

    private val vm by lazy { getViewModel(AddressManagerViewModel::class.java) }

    /**
     * Stays empty until onActivityCreated reads the arguments, and stays empty when there are
     * none.
     */
    var type = ""

    /**
     * Lazy because addressClickListener is declared further down; first access happens in
     * onActivityCreated, after every property initializer has run.
     */
    private val adapter by lazy {
        AddressManagerAdapter(addressClickListener)
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_back -> {
                activity!!.onBackPressed()
            }
            R.id.btnAdd -> {
                // Both add buttons open a blank model with false (add mode), but only when the
                // host is an AddressManagerActivity.
                if (requireActivity() is AddressManagerActivity) {
                    (activity as AddressManagerActivity).showAddressAdd(AddressManageModel(), false)
                }
            }
            R.id.refresh_btn -> {
                vm.loadAddresses()
            }
            R.id.btnAddress -> {
                if (requireActivity() is AddressManagerActivity) {
                    (activity as AddressManagerActivity).showAddressAdd(AddressManageModel(), false)
                }
            }
        }
    }

    private val addressClickListener = object : AddressManagerAdapter.AddressItemListener {
        override fun onDeleteClick(deliveryAddressId: Long) {
            // Ask for confirmation before deleting the address
            val dialog = SimpleTwoButtonDialog(requireActivity())
            dialog.setDescText(R.string.confirm_delete_address)
            dialog.setConfirmText(R.string.okay_delete)
            dialog.setCancelListener(View.OnClickListener {
                dialog.dismiss()
            })
            dialog.setConfirmListener(View.OnClickListener {
                vm.deleteAddress(deliveryAddressId)
                dialog.dismiss()
            })
            dialog.show()
        }

        override fun onDefaultClick(deliveryAddressId: Long) {
            vm.setDefaultAddress(deliveryAddressId)
        }

        // Passes true, so the host opens the given model in edit mode.
        override fun onEditClick(addressManageModel: AddressManageModel) {
            (activity as AddressManagerActivity).showAddressAdd(addressManageModel, true)
        }

        override fun onClickItem(model: AddressManageModel) {
            when (type) {
                CONFIRM_ORDER -> {
                    // Converts the model with toProviderBean and returns it under ADDRESS_BEAN
                    // with RESULT_OK before finishing, so the caller receives the chosen address.
                    val activity = requireActivity()
                    val intent = Intent()
                    intent.putExtra(ADDRESS_BEAN, vm.toProviderBean(model))
                    activity.setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                MINE -> {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(vm)
        binding.setClickHandler(onClickListener)
        binding.addressList.adapter = adapter
        arguments?.let{
            type = it.getString(TYPE) ?: ""
            when (type) {
                CONFIRM_ORDER -> {
                    binding.includeLayout.tvTitle.text = getString(R.string.address_manager)
                }
                MINE -> {
                    binding.includeLayout.tvTitle.text = getString(R.string.receiver_address)
                }
            }
        }
        // Tied to this fragment's lifecycle; each emission replaces the adapter's items, and the
        // code assumes the value is never null.
        vm.addresses.observe(this, Observer {
            adapter.setItems(it!!)
        })
        // Runs after the observer is registered, so the first result reaches the adapter.
        vm.loadAddresses()
    }

    /**
     * Lets the host reload the list without going through the refresh button.
     */
    fun refreshData() {
        vm.loadAddresses()
    }
}
