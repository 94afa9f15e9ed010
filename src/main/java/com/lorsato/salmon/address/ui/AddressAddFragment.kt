/*
 * Add-or-edit address form backed by AddressAddViewModel. onActivityCreated reads the arguments
 * from newInstance into vm, then gives the binding its click handler and the view model. The area
 * picker reports back through vm.updateArea. On commit, the form either returns the address as an
 * activity result or saves or edits it, then refreshes the host's list and goes back.
 */
package com.lorsato.salmon.address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.salmon.R
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.address.viewmodel.AddressAddViewModel
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.AddressFragmentAddBindingBase
import com.lorsato.utils.device.SoftInputUtil
import com.lorsato.widget.address.AddressModel
import com.lorsato.widget.address.AddressSelectView
import com.lorsato.widget.address.OnAddressSelectListener
import io.reactivex.functions.Consumer

class AddressAddFragment : CBaseFragment() {

    companion object {

        const val KEY_ADDRESS = "addressManage"

        const val KEY_IS_MODIFY = "isModify"

        private const val FROM = "from"

        /**
         * An empty from means the commit handler takes the save-or-edit path, not the
         * activity-result path.
         */
        fun newInstance(addressManageModel: AddressManageModel, isModify: Boolean, from: String = "") = AddressAddFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ADDRESS, addressManageModel)
                putBoolean(KEY_IS_MODIFY, isModify)
                putString(FROM, from)
            }
        }
    }

    /**
     * Set only when arguments exist; without them, bindAddress in onActivityCreated throws on this
     * lateinit.
     */
    private lateinit var addressManage: AddressManageModel

    private var isModify = false

    private val binding by lazy {
        DataBindingUtil.inflate<AddressFragmentAddBindingBase>(layoutInflater, R.layout.address_fragment_add, null, false)
    }

    private val vm by lazy { getViewModel(AddressAddViewModel::class.java) }

    /**
     * Last result from the picker, handed to the selector on each showAreaPicker call.
     */
    private var addressModel = AddressModel()

    private var addressSelectView: AddressSelectView? = null

    private var from = ""

    private val addressAddClickHandler = View.OnClickListener {
        when (it.id) {
            R.id.img_back -> {
                SoftInputUtil.hideSoftInput(binding.addressInput)
                activity!!.onBackPressed()
            }
            R.id.etArea -> showAreaPicker()
            R.id.ivSmart -> vm.recognizeAddress()
            R.id.vgCommit -> {
                // In the confirm-order flow, a successful save returns the address under
                // ADDRESS_BEAN with RESULT_OK, which AddressServiceImpl.parseAddress reads back;
                // if the save fails, the form stays open.
                if (AddressManagerActivity.FROM_CONFIRM_ORDER == from) {
                    vm.saveAddress(Consumer<Boolean> {
                        if (it) {
                            val intent = Intent()
                            intent.putExtra(AddressManagerActivity.ADDRESS_BEAN, vm.buildProviderBean())
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().onBackPressed()
                        }
                    })
                } else if (vm.editMode.get()) {
                    // The flag from editAddress is not read here. refreshAddressList casts the
                    // tagged fragment to AddressManagerFragment, which holds on this path and the
                    // next, because showAddressAdd opens the form over the list with an empty
                    // from.
                    vm.editAddress(Consumer<Boolean> {
                        (activity!! as AddressManagerActivity).refreshAddressList()
                        activity!!.onBackPressed()
                    })
                } else {
                    // New address outside confirm-order: save, then refresh the list and go back,
                    // as in edit mode.
                    vm.saveAddress(Consumer<Boolean> {
                        (activity!! as AddressManagerActivity).refreshAddressList()
                        activity!!.onBackPressed()
                    })
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Builds the region selector on the shared Retrofit instance and starts its update check
        // before any picker can open.
        addressSelectView = AddressSelectView.create(
            requireActivity(), Retrofit2Helper.instance.retrofit)
        addressSelectView?.isDebug(true)
        addressSelectView?.checkForUpdate()

        // KEY_ADDRESS must hold an AddressManageModel, or this cast throws.
        arguments?.let {
            addressManage = it.getSerializable(KEY_ADDRESS) as AddressManageModel
            isModify = it.getBoolean(KEY_IS_MODIFY)
            from = it.getString(FROM) ?: ""
        }

        // Runs before the click listener is set on the binding, so no click reaches vm before it
        // has the address.
        vm.bindAddress(addressManage, isModify)

        binding.setClickListener(addressAddClickHandler)
        binding.setViewModel(vm)
    }

    private fun showAreaPicker() {
        SoftInputUtil.hideSoftInput(binding.addressInput)
        addressSelectView?.showAddressSelector(addressModel, object : OnAddressSelectListener {
            override fun onResult(model: AddressModel) {
                addressModel = model
                // Fills address_choose_str with province, city and area names in that order for
                // the shown label; the three codes go to vm separately.
                vm.updateArea(String.format(
                    getString(R.string.address_choose_str),
                    model.provinceName, model.cityName, model.areaName),
                    model.provinceCode, model.cityCode, model.areaCode)
            }
        })
    }
}
