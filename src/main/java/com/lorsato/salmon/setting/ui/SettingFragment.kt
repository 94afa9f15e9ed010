/*
 * Shows the settings screen through data binding. The fragment inflates its layout once and
 * returns it from onCreateView. In onActivityCreated it binds the view model, the SettingListener
 * handler and a back-button listener, and then starts vm.loadData(). The handler opens login, asks
 * for confirmation before vm.clearCache(), and runs a manual upgrade check.
 */
package com.lorsato.salmon.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.salmon.R
import com.lorsato.salmon.base.CBaseFragment
import com.lorsato.salmon.databinding.AbstractSettingFragmentBinding
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.setting.viewmodel.SettingViewModel
import com.lorsato.salmon.widget.SimpleTwoButtonDialog
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.dialog.UpgradeCallback
import com.lorsato.upgrade.entity.VersionInfo
import com.lorsato.utils.device.StatusBarUtil

class SettingFragment : CBaseFragment() {
    private val vm: SettingViewModel by lazy { getViewModel(SettingViewModel::class.java) }

    /**
     * Inflated once per fragment instance with no parent and without attaching, so each
     * onCreateView call returns this same root.
     */
    private val binding: AbstractSettingFragmentBinding by lazy {
        DataBindingUtil.inflate<AbstractSettingFragmentBinding>(
            layoutInflater,
            R.layout.setting_fragment,
            null,
            false
        )
    }

    /**
     * Passed to the layout through setHandler, so the bound views call these methods.
     */
    private val eventListener: SettingListener = object : SettingListener {
        override fun onLogClick() {
            Navigator.gotoLogin(true, "setting_fragment")
        }

        override fun onClearCache() {
            clearCacheDialog()
        }

        override fun onCheckUpgrade() {
            UpgradeManager.getInstance().startCheckManual(object : UpgradeManager.OnGetNewVersionListener {
                // A non-null info means a newer version exists, so its dialog is shown. A null
                // info cancels the upgrade flow with false and shows the no-new-version toast.
                override fun onGetNewVersion(info: VersionInfo?) {
                    if (info != null) {
                        UpgradeManager.getInstance().showNewVersionDialog(
                            info,
                            object : UpgradeCallback {
                                override fun onCancel() {
                                    // Cancelling from the new-version dialog passes true to
                                    // cancelUpgrade, unlike the no-update path.
                                    UpgradeManager.getInstance().cancelUpgrade(true)
                                }

                                override fun onOk() {
                                }
                            })
                    } else {
                        UpgradeManager.getInstance().cancelUpgrade(false)
                        showToast(getString(R.string.upgrade_no_new))
                    }
                }
            })
        }

    }

    private val onClickListener = View.OnClickListener {
        // Only the back image is handled, and finishing the activity closes the whole settings
        // screen.
        if (it?.id == R.id.img_back) {
            requireActivity().finish()
        }
    }

    private fun clearCacheDialog() {
        val clearCacheDialog = SimpleTwoButtonDialog(requireContext())
        clearCacheDialog.setDescText(R.string.rm_cache)
        clearCacheDialog.setCancelListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearCacheDialog.dismiss()
            }
        })
        clearCacheDialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Confirming clears the cache before the dialog closes, while cancelling only
                // dismisses it.
                vm.clearCache()
                clearCacheDialog.dismiss()
            }

        })

        clearCacheDialog.show()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setStatusBarColorBlack(requireActivity())

        // The view model, handler and click listener are bound before vm.loadData() starts, so the
        // layout already holds vm when loading begins.
        binding.setViewModel(vm)
        binding.setHandler(eventListener)
        binding.setClickListener(onClickListener)

        vm.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }

    }

    interface SettingListener {
        fun onLogClick()
        fun onClearCache() // 清除缓存
        fun onCheckUpgrade() // 检查更新
    }
}
