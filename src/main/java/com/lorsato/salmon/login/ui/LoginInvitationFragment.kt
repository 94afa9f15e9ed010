/*
 * Hosts the invitation-code step of login. The fragment inflates a data-bound layout, gives it a
 * view model and a listener, and restores into the view model the user bean passed through
 * newInstance. Each edit asks the view model to refresh the submit state. The next-step click
 * submits the code, then moves the host LoginActivity on by the result code.
 */
package com.lorsato.salmon.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.LoginInvitationBinding
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.viewmodel.LoginInvitationViewModel
import com.lorsato.utils.device.SoftInputUtil
import com.lorsato.utils.device.StatusBarUtil

class LoginInvitationFragment : CBaseFragment() {

    companion object {
        /**
         * Stores the bean under the "paramBean" key, the same key initOnce reads back, so the two
         * must change together.
         */
        fun newInstance(bean: UserInfoBean): LoginInvitationFragment {
            return LoginInvitationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("paramBean", bean)
                }
            }
        }
    }

    private val vm by lazy {
        getViewModel(LoginInvitationViewModel::class.java)
    }

    /**
     * Inflated once with no parent and not attached, so onCreateView hands back the same root view
     * every time it is called.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<LoginInvitationBinding>(
            layoutInflater,
            R.layout.login_invitation_fragment,
            null,
            false
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the lazy value runs its block only the first time, so the watcher and listener
        // are not added again on later calls.
        initOnce
    }

    /**
     * Runs after all property initializers, so eventListener and inviterTextWatcher, declared
     * below, are already set when it binds them.
     */
    private val initOnce by lazy {
        binding.setViewModel(vm)
        binding.setListener(eventListener)
        binding.inputEditText.addTextChangedListener(inviterTextWatcher)
        binding.inputEditText.requestFocus()
        SoftInputUtil.showSoftInput(binding.inputEditText)
        arguments?.let {
            vm.paramBean = it.getSerializable("paramBean") as UserInfoBean
        }
    }


    private val eventListener = object : LoginInvitationListener {

        override fun onNextStepClick() {
            binding.inputEditText.let {
                it.clearFocus()
                SoftInputUtil.hideSoftInput(it)
            }
            // The callback's code picks the next screen: 1 opens the bind fragment with the stored
            // bean, 4 ends login, and any other code leaves the screen as it is; a host that is
            // not a LoginActivity is skipped by the safe cast.
            vm.submitInviterCode {
                when (it) {
                    1 -> {//next step: login bind
                        val activity = requireActivity()
                        (activity as? LoginActivity)?.showLoginBindFragment(vm.paramBean)
                    }
                    4 -> {//login success
                        val activity = requireActivity()
                        (activity as? LoginActivity)?.loginSuccess()
                    }
                }
            }
        }

        override fun onInputValidChanged(valid: Boolean) {
            // Only a valid input resets the tip color; false changes nothing here.
            if (valid) {
                vm.resetTipTextColor()
            }
        }
    }

    private val inviterTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            vm.refreshSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    interface LoginInvitationListener {
        fun onNextStepClick()
        fun onInputValidChanged(valid: Boolean)
    }

}
