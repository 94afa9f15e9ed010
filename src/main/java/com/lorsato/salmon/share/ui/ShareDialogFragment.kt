/*
 * Shows a borderless dialog with a pager of share pictures and buttons to cancel, save the current
 * picture to the album, or send it to WeChat. The ShareParamsModel arrives through the Bundle
 * built by newInstance. onActivityCreated hands it to ShareVm.requestSharePicture and observes
 * picsLiveData, whose list fills the adapter. Save and share both download the picture at the
 * pager's current item first, and they close the dialog whether the download succeeds or fails.
 */
package com.lorsato.salmon.share.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorsato.salmon.R
import com.lorsato.salmon.app.LorsatoApp
import com.lorsato.salmon.base.CBaseDialogFragment
import com.lorsato.salmon.databinding.ShareBinding2
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.share.model.SharePicModel
import com.lorsato.salmon.share.viewmodel.ShareVm
import com.lorsato.utils.image.ImageUtil
import com.lorsato.utils.view.ToastUtil
import com.lorsato.wechat.WechatManager
import io.reactivex.functions.Consumer
import java.io.File

class ShareDialogFragment : CBaseDialogFragment() {
    companion object {
        const val SHARE_PARAMS_MODEL = "shareParamsModel"

        fun newInstance(item: ShareParamsModel): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(SHARE_PARAMS_MODEL, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    //region view
    private val binding by lazy {
        // Inflated without a parent, and onCreateView only returns its root, so one binding serves
        // the fragment's whole lifetime.
        DataBindingUtil.inflate<ShareBinding2>(LayoutInflater.from(context), R.layout.dialog_share, null, false)
    }
    private val vm by lazy { getViewModel(ShareVm::class.java) as ShareVm }
    private val sharePicAdapter by lazy { SharePicAdapter() }
    //endregion

    private val clickHandler = View.OnClickListener {
        when (it.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.pic_save -> {
                // The picture at the pager's current position is downloaded. On success it is
                // saved to the album with a toast, and on failure the dialog just closes.
                vm.downloadPicWithLoading(binding.viewpager.currentItem, Consumer<File> {
                    ImageUtil.saveImage2Album(LorsatoApp.getApp(), it)
                    ToastUtil.show(LorsatoApp.getApp(), "图片已保存到相册")
                    dismiss()
                }, Consumer { dismiss() })
            }
            R.id.share_wechat_btn -> {
                vm.downloadPic(binding.viewpager.currentItem, Consumer<File> {
                    WechatManager.getInstance().shareImage(it, null)
                    dismiss()
                }, Consumer { dismiss() })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(vm)
        binding.setClickListener(clickHandler)
        binding.viewpager.adapter = sharePicAdapter
        binding.viewpager.setPageTransformer(false, ScaleTransformer())
        val arguments = arguments
        // Without arguments no picture request is made, so the pager stays empty.
        if (arguments != null) {
            vm.requestSharePicture(arguments.getSerializable(SHARE_PARAMS_MODEL) as ShareParamsModel)
        }
        // Updates are tied to this fragment's lifecycle, and a null list is ignored.
        vm.picsLiveData.observe(this, Observer { it?.run { initViewPager(it) } })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_No_Border)
    }

    private fun initViewPager(list: List<SharePicModel>) {
        sharePicAdapter.updateList(list)
        binding.viewpager.adapter = sharePicAdapter
        // Keeps up to three pages on each side alive, so neighbouring pictures are already bound
        // when the transformer scales them.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.setPageTransformer(false, ScaleTransformer())
        binding.viewpager.adapter = sharePicAdapter
    }
}
